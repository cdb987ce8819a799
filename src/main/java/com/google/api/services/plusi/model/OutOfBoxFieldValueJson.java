/*
 * Binds OutOfBoxFieldValue to EsJson. getValues returns boolValue, dateValue, gender and
 * stringValue in the constructor's order, and newInstance yields an empty value object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxFieldValueJson extends EsJson {
    static final OutOfBoxFieldValueJson INSTANCE = new OutOfBoxFieldValueJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxFieldValue outOfBoxFieldValue = (OutOfBoxFieldValue) obj;
        return new Object[]{outOfBoxFieldValue.boolValue, outOfBoxFieldValue.dateValue, outOfBoxFieldValue.gender, outOfBoxFieldValue.stringValue};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxFieldValue();
    }

    public static OutOfBoxFieldValueJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxFieldValueJson() {
        // dateValue and gender are nested models, so MobileCoarseDateJson and MobileGenderJson
        // precede them. The Boolean and String fields have no class.
        super(OutOfBoxFieldValue.class, "boolValue", MobileCoarseDateJson.class, "dateValue", MobileGenderJson.class, "gender", "stringValue");
    }
}
