/*
 * Shared EsJson describer for RelationshipInterest; getValues returns its only field, and
 * newInstance returns an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RelationshipInterestJson extends EsJson {
    static final RelationshipInterestJson INSTANCE = new RelationshipInterestJson();

    @Override
    public final Object[] getValues(Object obj) {
        return new Object[]{((RelationshipInterest) obj).value};
    }

    @Override
    public final Object newInstance() {
        return new RelationshipInterest();
    }

    public static RelationshipInterestJson getInstance() {
        return INSTANCE;
    }

    private RelationshipInterestJson() {
        // Only a bare name is registered because value is a plain string.
        super(RelationshipInterest.class, "value");
    }
}
