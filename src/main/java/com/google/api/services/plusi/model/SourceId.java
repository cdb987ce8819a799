package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SourceId; converted by SourceIdJson.
 */
public final class SourceId extends GenericJson {

    public String predefinedId;
}
