/*
 * Binds OutOfBoxFieldOption to EsJson; getValues returns label, then value. OutOfBoxInputFieldJson
 * names this class for its valueOption field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxFieldOptionJson extends EsJson {
    static final OutOfBoxFieldOptionJson INSTANCE = new OutOfBoxFieldOptionJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxFieldOption outOfBoxFieldOption = (OutOfBoxFieldOption) obj;
        return new Object[]{outOfBoxFieldOption.label, outOfBoxFieldOption.value};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxFieldOption();
    }

    public static OutOfBoxFieldOptionJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxFieldOptionJson() {
        // Only value carries a Json class, OutOfBoxFieldValueJson, since label is a plain string.
        super(OutOfBoxFieldOption.class, "label", OutOfBoxFieldValueJson.class, "value");
    }
}
