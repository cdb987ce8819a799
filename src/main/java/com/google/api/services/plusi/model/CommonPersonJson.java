package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between CommonPerson and JSON, used through the single INSTANCE.
 */
public final class CommonPersonJson extends EsJson<CommonPerson> {

    static final CommonPersonJson INSTANCE = new CommonPersonJson();

    private CommonPersonJson() {
        super(CommonPerson.class);
    }

    public static CommonPersonJson getInstance() {
        return INSTANCE;
    }
}
