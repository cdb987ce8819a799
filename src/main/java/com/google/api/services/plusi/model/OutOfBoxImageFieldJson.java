/*
 * Binds OutOfBoxImageField to EsJson. getValues reads centered, coverText, descriptiveText and
 * type in the order the constructor names them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxImageFieldJson extends EsJson {
    static final OutOfBoxImageFieldJson INSTANCE = new OutOfBoxImageFieldJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxImageField outOfBoxImageField = (OutOfBoxImageField) obj;
        return new Object[]{outOfBoxImageField.centered, outOfBoxImageField.coverText, outOfBoxImageField.descriptiveText, outOfBoxImageField.type};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxImageField();
    }

    public static OutOfBoxImageFieldJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxImageFieldJson() {
        // OutOfBoxTextFieldJson.class is given twice, once before each OutOfBoxTextField field
        // (coverText and descriptiveText). centered and type have no class.
        super(OutOfBoxImageField.class, "centered", OutOfBoxTextFieldJson.class, "coverText", OutOfBoxTextFieldJson.class, "descriptiveText", "type");
    }
}
