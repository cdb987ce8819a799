package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of StoryRequestProto; converted by StoryRequestProtoJson.
 */
public final class StoryRequestProto extends GenericJson {
}
