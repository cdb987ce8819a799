package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SourceFeed; converted by SourceFeedJson.
 */
public final class SourceFeed extends GenericJson {
}
