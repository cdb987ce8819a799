/*
 * Binds OutOfBoxTextField to EsJson. OutOfBoxFieldJson and OutOfBoxImageFieldJson name this class
 * for their text-field parts.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxTextFieldJson extends EsJson {
    static final OutOfBoxTextFieldJson INSTANCE = new OutOfBoxTextFieldJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxTextField outOfBoxTextField = (OutOfBoxTextField) obj;
        return new Object[]{outOfBoxTextField.style, outOfBoxTextField.text, outOfBoxTextField.textAlign};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxTextField();
    }

    public static OutOfBoxTextFieldJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxTextFieldJson() {
        // style, the only nested model, follows TextStyleJson.class; getValues lists style, text
        // and textAlign in this same order.
        super(OutOfBoxTextField.class, TextStyleJson.class, "style", "text", "textAlign");
    }
}
