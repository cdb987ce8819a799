/*
 * Singleton descriptor for EditInfo: EditListJson comes just before editList to describe that
 * nested object, while the Boolean flag is named alone.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditInfoJson extends EsJson {
    static final EditInfoJson INSTANCE = new EditInfoJson();

    private EditInfoJson() {
        super(EditInfo.class, EditListJson.class, "editList", "replaceAutoEnhanceWithServerDefaults");
    }

    public static EditInfoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new EditInfo();
    }

    @Override
    public final Object[] getValues(Object obj) {
        EditInfo editInfo = (EditInfo) obj;
        // Same order as the constructor names, so a new field belongs in the same position in
        // both.
        return new Object[]{editInfo.editList, editInfo.replaceAutoEnhanceWithServerDefaults};
    }
}
