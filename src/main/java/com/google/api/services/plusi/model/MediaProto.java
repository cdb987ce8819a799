package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of MediaProto; converted by MediaProtoJson.
 */
public final class MediaProto extends GenericJson {
}
