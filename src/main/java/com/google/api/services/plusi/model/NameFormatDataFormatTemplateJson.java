/*
 * Singleton EsJson descriptor for one key/value template: the constructor names the two fields,
 * newInstance returns an empty template and getValues returns key then value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NameFormatDataFormatTemplateJson extends EsJson {
    /**
     * Created once when the class loads; the private constructor keeps this the only instance,
     * which getInstance returns.
     */
    static final NameFormatDataFormatTemplateJson INSTANCE =
            new NameFormatDataFormatTemplateJson();

    private NameFormatDataFormatTemplateJson() {
        super(NameFormatDataFormatTemplate.class, "key", "value");
    }

    @Override
    public final Object[] getValues(Object value) {
        NameFormatDataFormatTemplate nameFormatDataFormatTemplate = (NameFormatDataFormatTemplate) value;
        return new Object[]{ nameFormatDataFormatTemplate.key, nameFormatDataFormatTemplate.value };
    }

    @Override
    public final Object newInstance() {
        return new NameFormatDataFormatTemplate();
    }

    public static NameFormatDataFormatTemplateJson getInstance() {
        return INSTANCE;
    }

}
