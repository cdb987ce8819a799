/*
 * Shared EsJson describer for ReadResponseAccessRequest. Its private constructor registers both
 * field names, newInstance builds an empty object, and getValues reads the fields back.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReadResponseAccessRequestJson extends EsJson {
    static final ReadResponseAccessRequestJson INSTANCE = new ReadResponseAccessRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        ReadResponseAccessRequest readResponseAccessRequest = (ReadResponseAccessRequest) obj;
        // Lists clientToken first and the second field after it, the same order the constructor
        // names them.
        return new Object[]{readResponseAccessRequest.clientToken, readResponseAccessRequest.obfuscatedId};
    }

    @Override
    public final Object newInstance() {
        return new ReadResponseAccessRequest();
    }

    public static ReadResponseAccessRequestJson getInstance() {
        return INSTANCE;
    }

    private ReadResponseAccessRequestJson() {
        super(ReadResponseAccessRequest.class, "clientToken", "obfuscatedId");
    }
}
