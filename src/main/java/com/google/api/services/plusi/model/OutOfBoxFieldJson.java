/*
 * Binds OutOfBoxField to EsJson. Each of its five fields is a nested model, so each name in the
 * constructor follows its own Json class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxFieldJson extends EsJson {
    static final OutOfBoxFieldJson INSTANCE = new OutOfBoxFieldJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxField outOfBoxField = (OutOfBoxField) obj;
        // The order matches the constructor: action, error, image, input, text. Any part left
        // unset comes back as a null array entry.
        return new Object[]{outOfBoxField.action, outOfBoxField.error, outOfBoxField.image, outOfBoxField.input, outOfBoxField.text};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxField();
    }

    public static OutOfBoxFieldJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxFieldJson() {
        super(OutOfBoxField.class, OutOfBoxActionJson.class, "action", OutOfBoxErrorJson.class, "error", OutOfBoxImageFieldJson.class, "image", OutOfBoxInputFieldJson.class, "input", OutOfBoxTextFieldJson.class, "text");
    }
}
