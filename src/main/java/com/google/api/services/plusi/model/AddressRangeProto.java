package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of AddressRangeProto; converted by AddressRangeProtoJson.
 */
public final class AddressRangeProto extends GenericJson {
}
