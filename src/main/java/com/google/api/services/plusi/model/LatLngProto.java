package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LatLngProto; converted by LatLngProtoJson.
 */
public final class LatLngProto extends GenericJson {
}
