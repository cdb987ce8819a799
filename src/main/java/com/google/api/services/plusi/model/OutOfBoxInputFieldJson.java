/*
 * Binds OutOfBoxInputField to EsJson with nine fields. getValues returns them in the constructor's
 * order, and newInstance returns an empty input field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxInputFieldJson extends EsJson {
    static final OutOfBoxInputFieldJson INSTANCE = new OutOfBoxInputFieldJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxInputField outOfBoxInputField = (OutOfBoxInputField) obj;
        return new Object[]{outOfBoxInputField.hasError, outOfBoxInputField.helpText, outOfBoxInputField.id, outOfBoxInputField.label, outOfBoxInputField.mandatory, outOfBoxInputField.style, outOfBoxInputField.type, outOfBoxInputField.value, outOfBoxInputField.valueOption};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxInputField();
    }

    public static OutOfBoxInputFieldJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxInputFieldJson() {
        // Three names follow a Json class: style takes TextStyleJson, value takes
        // OutOfBoxFieldValueJson, and valueOption takes OutOfBoxFieldOptionJson. The other six
        // (hasError, helpText, id, label, mandatory and type) have none.
        super(OutOfBoxInputField.class, "hasError", "helpText", "id", "label", "mandatory", TextStyleJson.class, "style", "type", OutOfBoxFieldValueJson.class, "value", OutOfBoxFieldOptionJson.class, "valueOption");
    }
}
