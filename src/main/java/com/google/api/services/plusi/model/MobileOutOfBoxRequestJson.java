/*
 * Registers MobileOutOfBoxRequest's two fields with the superclass. The action field goes through
 * OutOfBoxActionJson, the input list goes through OutOfBoxInputFieldJson item by item, and
 * INSTANCE is built at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MobileOutOfBoxRequest and JSON, used through the single INSTANCE.
 */
public final class MobileOutOfBoxRequestJson extends EsJson<MobileOutOfBoxRequest> {

    static final MobileOutOfBoxRequestJson INSTANCE = new MobileOutOfBoxRequestJson();

    private MobileOutOfBoxRequestJson() {
        super(MobileOutOfBoxRequest.class, OutOfBoxActionJson.class, "action",
                OutOfBoxInputFieldJson.class, "input");
    }

    public static MobileOutOfBoxRequestJson getInstance() {
        return INSTANCE;
    }
}
