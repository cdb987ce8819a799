/*
 * Converts ProfileVisibilityEdit objects for JSON: one shared instance lists the two field names,
 * getValues returns their values in that same order, and newInstance yields an empty edit for
 * filling.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for ProfileVisibilityEdit.
 */
public final class ProfileVisibilityEditJson extends EsJson {
    static final ProfileVisibilityEditJson INSTANCE = new ProfileVisibilityEditJson();

    /**
     * Private, so INSTANCE is the only one.
     */
    private ProfileVisibilityEditJson() {
        super(ProfileVisibilityEdit.class, "madeVisible", "setting");
    }

    @Override
    public final Object[] getValues(Object object) {
        ProfileVisibilityEdit edit = (ProfileVisibilityEdit) object;
        return new Object[] { edit.madeVisible, edit.setting };
    }

    @Override
    public final Object newInstance() {
        return new ProfileVisibilityEdit();
    }

    public static ProfileVisibilityEditJson getInstance() {
        return INSTANCE;
    }
}
