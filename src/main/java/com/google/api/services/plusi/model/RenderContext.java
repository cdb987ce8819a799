package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of RenderContext; converted by RenderContextJson.
 */
public final class RenderContext extends GenericJson {

    public String location;

    /** The square whose stream the posts are read for (a square stream's context). */
    public String squareId;

    public Boolean viewerIsModerator;
}
