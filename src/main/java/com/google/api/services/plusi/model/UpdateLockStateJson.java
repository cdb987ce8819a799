/*
 * EsJson description of UpdateLockState with one plain field, isLocked;
 * UpdateCollectionRequestJson names this class before its updateLockStateParams field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateLockStateJson extends EsJson {
    static final UpdateLockStateJson INSTANCE = new UpdateLockStateJson();

    private UpdateLockStateJson() {
        super(UpdateLockState.class, "isLocked");
    }

    public static UpdateLockStateJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UpdateLockState();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdateLockState updatelockstate = (UpdateLockState)obj;
        // One-element array, so index 0 pairs with isLocked.
        return (new Object[] {
            updatelockstate.isLocked
        });
    }
}
