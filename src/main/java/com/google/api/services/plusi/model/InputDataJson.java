package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between InputData and JSON, used through the single INSTANCE.
 */
public final class InputDataJson extends EsJson<InputData> {

    static final InputDataJson INSTANCE = new InputDataJson();

    private InputDataJson() {
        super(InputData.class);
    }

    public static InputDataJson getInstance() {
        return INSTANCE;
    }
}
