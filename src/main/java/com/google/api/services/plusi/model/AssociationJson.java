/*
 * Singleton EsJson mapper for Association: the constructor names externalId then origin, both
 * plain strings with no mapper class, and getValues returns the two values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.Association.
 */
public final class AssociationJson extends EsJson {

    static final AssociationJson INSTANCE = new AssociationJson();

    @Override
    public final Object[] getValues(Object obj) {
        // Any object that is not an Association fails here with ClassCastException.
        Association m = (Association) obj;
        return new Object[] {
              m.externalId, m.origin
          };
    }

    @Override
    public final Object newInstance() {
        return new Association();
    }

    public static AssociationJson getInstance() {
        return INSTANCE;
    }

    private AssociationJson() {
        super(Association.class, "externalId", "origin");
    }
}
