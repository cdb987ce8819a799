package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ProviderBlockProto; converted by ProviderBlockProtoJson.
 */
public final class ProviderBlockProto extends GenericJson {
}
