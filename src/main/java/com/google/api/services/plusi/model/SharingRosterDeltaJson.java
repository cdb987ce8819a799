/*
 * Shared EsJson mapper for SharingRosterDelta, reached through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SharingRosterDeltaJson extends EsJson {
    static final SharingRosterDeltaJson INSTANCE = new SharingRosterDeltaJson();

    private SharingRosterDeltaJson() {
        // SharingRosterJson appears twice because both fields are SharingRoster objects, and each
        // class literal pairs with the name right after it.
        super(SharingRosterDelta.class, SharingRosterJson.class, "rosterToAdd",
                SharingRosterJson.class, "rosterToRemove");
    }

    @Override
    public final Object[] getValues(Object object) {
        SharingRosterDelta instance = (SharingRosterDelta) object;
        // rosterToAdd comes first, as in the constructor.
        return new Object[] { instance.rosterToAdd, instance.rosterToRemove };
    }

    @Override
    public final Object newInstance() {
        return new SharingRosterDelta();
    }

    public static SharingRosterDeltaJson getInstance() {
        return INSTANCE;
    }
}
