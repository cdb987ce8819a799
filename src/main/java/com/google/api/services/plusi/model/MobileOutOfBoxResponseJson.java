/*
 * Registers MobileOutOfBoxResponse's three fields with the superclass. The redirectUrl and
 * signupComplete fields map as plain values, and view goes through OutOfBoxViewJson, the one
 * nested converter; INSTANCE is built at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MobileOutOfBoxResponse and JSON, used through the single INSTANCE.
 */
public final class MobileOutOfBoxResponseJson extends EsJson<MobileOutOfBoxResponse> {

    static final MobileOutOfBoxResponseJson INSTANCE = new MobileOutOfBoxResponseJson();

    private MobileOutOfBoxResponseJson() {
        super(MobileOutOfBoxResponse.class, "redirectUrl", "signupComplete",
                OutOfBoxViewJson.class, "view");
    }

    public static MobileOutOfBoxResponseJson getInstance() {
        return INSTANCE;
    }
}
