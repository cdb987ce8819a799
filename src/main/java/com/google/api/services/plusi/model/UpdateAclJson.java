/*
 * Shared mapper for UpdateAcl: its one field, sharingRosterDelta, names SharingRosterDeltaJson for
 * the nested object. getValues returns just that field in a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateAclJson
        extends EsJson {

    static final UpdateAclJson INSTANCE = new UpdateAclJson();

    private UpdateAclJson() {
        super(UpdateAcl.class, SharingRosterDeltaJson.class, "sharingRosterDelta");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[] { ((UpdateAcl) value).sharingRosterDelta
        };
    }

    @Override
    public final Object newInstance() {
        return new UpdateAcl();
    }

    public static UpdateAclJson getInstance() {
        return INSTANCE;
    }

}
