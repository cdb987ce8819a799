/*
 * Singleton EsJson descriptor for NameFormatData that registers its flag and template list and
 * reads them back in that order through getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NameFormatDataJson extends EsJson {
    static final NameFormatDataJson INSTANCE = new NameFormatDataJson();

    private NameFormatDataJson() {
        // NameFormatDataFormatTemplateJson.class precedes "templates", the list whose elements are
        // NameFormatDataFormatTemplate; the Boolean flag has no class token.
        super(NameFormatData.class, "familyNameFirst",
                NameFormatDataFormatTemplateJson.class, "templates");
    }

    @Override
    public final Object[] getValues(Object value) {
        NameFormatData nameFormatData = (NameFormatData) value;
        return new Object[]{ nameFormatData.familyNameFirst, nameFormatData.templates };
    }

    @Override
    public final Object newInstance() {
        return new NameFormatData();
    }

    public static NameFormatDataJson getInstance() {
        return INSTANCE;
    }

}
