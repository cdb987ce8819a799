package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LineSnippet; converted by LineSnippetJson.
 */
public final class LineSnippet extends GenericJson {
}
