package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between AddressProto and JSON, used through the single INSTANCE.
 */
public final class AddressProtoJson extends EsJson<AddressProto> {

    static final AddressProtoJson INSTANCE = new AddressProtoJson();

    private AddressProtoJson() {
        super(AddressProto.class);
    }

    public static AddressProtoJson getInstance() {
        return INSTANCE;
    }
}
