/*
 * Singleton EsJson descriptor for MuteActivityResponse: the constructor names its three fields,
 * newInstance returns an empty response and getValues returns those fields in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MuteActivityResponseJson extends EsJson {
    static final MuteActivityResponseJson INSTANCE = new MuteActivityResponseJson();

    private MuteActivityResponseJson() {
        // TraceRecordsJson.class sits just before "backendTrace", the one field of a nested model
        // type; the two string fields carry no class token.
        super(MuteActivityResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", "itemId");
    }

    @Override
    public final Object[] getValues(Object value) {
        MuteActivityResponse muteActivityResponse = (MuteActivityResponse) value;
        return new Object[]{ muteActivityResponse.backendTrace, muteActivityResponse.fbsVersionInfo, muteActivityResponse.itemId };
    }

    @Override
    public final Object newInstance() {
        return new MuteActivityResponse();
    }

    public static MuteActivityResponseJson getInstance() {
        return INSTANCE;
    }

}
