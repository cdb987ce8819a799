package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between AddressRangeProto and JSON, used through the single INSTANCE.
 */
public final class AddressRangeProtoJson extends EsJson<AddressRangeProto> {

    static final AddressRangeProtoJson INSTANCE = new AddressRangeProtoJson();

    private AddressRangeProtoJson() {
        super(AddressRangeProto.class);
    }

    public static AddressRangeProtoJson getInstance() {
        return INSTANCE;
    }
}
