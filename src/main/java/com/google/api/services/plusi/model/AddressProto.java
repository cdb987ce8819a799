package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of AddressProto; converted by AddressProtoJson.
 */
public final class AddressProto extends GenericJson {
}
