/*
 * Shared EsJson describer for RelationshipInterests, pairing each nested field with its own
 * describer.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RelationshipInterestsJson extends EsJson {
    static final RelationshipInterestsJson INSTANCE = new RelationshipInterestsJson();

    @Override
    public final Object[] getValues(Object obj) {
        RelationshipInterests relationshipInterests = (RelationshipInterests) obj;
        // The order, interest then metadata, mirrors the constructor's name list.
        return new Object[]{relationshipInterests.interest, relationshipInterests.metadata};
    }

    @Override
    public final Object newInstance() {
        return new RelationshipInterests();
    }

    public static RelationshipInterestsJson getInstance() {
        return INSTANCE;
    }

    private RelationshipInterestsJson() {
        // RelationshipInterestJson names the element describer of the interest list, and
        // MetadataJson covers the single metadata object.
        super(RelationshipInterests.class, RelationshipInterestJson.class, "interest", MetadataJson.class, "metadata");
    }
}
