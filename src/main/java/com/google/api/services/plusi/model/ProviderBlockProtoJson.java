package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ProviderBlockProto and JSON, used through the single INSTANCE.
 */
public final class ProviderBlockProtoJson extends EsJson<ProviderBlockProto> {

    static final ProviderBlockProtoJson INSTANCE = new ProviderBlockProtoJson();

    private ProviderBlockProtoJson() {
        super(ProviderBlockProto.class);
    }

    public static ProviderBlockProtoJson getInstance() {
        return INSTANCE;
    }
}
