package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between RenderContext and JSON, used through the single INSTANCE.
 */
public final class RenderContextJson extends EsJson<RenderContext> {

    static final RenderContextJson INSTANCE = new RenderContextJson();

    private RenderContextJson() {
        super(RenderContext.class,
            "location", "squareId", "viewerIsModerator");
    }

    public static RenderContextJson getInstance() {
        return INSTANCE;
    }
}
