/*
 * Shared descriptor for OwnerUpdatesProto, whose only field is a list; OwnerUpdateProtoJson, named
 * before updates, is the descriptor for each element, and getValues returns a one-element array
 * holding the list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OwnerUpdatesProtoJson extends EsJson {
    static final OwnerUpdatesProtoJson INSTANCE = new OwnerUpdatesProtoJson();

    public static OwnerUpdatesProtoJson getInstance() {
        return INSTANCE;
    }

    private OwnerUpdatesProtoJson() {
        super(OwnerUpdatesProto.class, OwnerUpdateProtoJson.class, "updates");
    }

    @Override
    public final Object newInstance() {
        return new OwnerUpdatesProto();
    }

    @Override
    public final Object[] getValues(Object o) {
        return new Object[] {
                ((OwnerUpdatesProto) o).updates
        };
    }
}
