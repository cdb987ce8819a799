/*
 * Ties a Frame to a String frameId and a SourceId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CarouselFrameData extends GenericJson {
    public Frame frame;
    public String frameId;
    public SourceId sourceId;
}
