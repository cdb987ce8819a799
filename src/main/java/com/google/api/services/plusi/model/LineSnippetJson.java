package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LineSnippet and JSON, used through the single INSTANCE.
 */
public final class LineSnippetJson extends EsJson<LineSnippet> {

    static final LineSnippetJson INSTANCE = new LineSnippetJson();

    private LineSnippetJson() {
        super(LineSnippet.class);
    }

    public static LineSnippetJson getInstance() {
        return INSTANCE;
    }
}
