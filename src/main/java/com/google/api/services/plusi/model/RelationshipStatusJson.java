/*
 * Shared EsJson describer for RelationshipStatus; getValues yields metadata, statusMissing and
 * value in the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RelationshipStatusJson extends EsJson {
    static final RelationshipStatusJson INSTANCE = new RelationshipStatusJson();

    @Override
    public final Object[] getValues(Object obj) {
        // A wrong argument type fails here with ClassCastException.
        RelationshipStatus relationshipStatus = (RelationshipStatus) obj;
        return new Object[]{relationshipStatus.metadata, relationshipStatus.statusMissing, relationshipStatus.value};
    }

    @Override
    public final Object newInstance() {
        return new RelationshipStatus();
    }

    public static RelationshipStatusJson getInstance() {
        return INSTANCE;
    }

    private RelationshipStatusJson() {
        // Only metadata is nested, so MetadataJson precedes it; the Boolean and String are bare
        // names.
        super(RelationshipStatus.class, MetadataJson.class, "metadata", "statusMissing", "value");
    }
}
