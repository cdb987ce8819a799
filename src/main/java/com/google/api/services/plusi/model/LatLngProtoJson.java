package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LatLngProto and JSON, used through the single INSTANCE.
 */
public final class LatLngProtoJson extends EsJson<LatLngProto> {

    static final LatLngProtoJson INSTANCE = new LatLngProtoJson();

    private LatLngProtoJson() {
        super(LatLngProto.class);
    }

    public static LatLngProtoJson getInstance() {
        return INSTANCE;
    }
}
