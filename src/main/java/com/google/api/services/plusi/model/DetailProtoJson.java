/*
 * Converts DetailProto to and from JSON. PlacePageLinkJson appears twice, for attribution and for
 * hoverAttribution, and DetailProtoValueJson handles value, while canonicalLabelId and
 * displayLabel are plain fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DetailProto and JSON, used through the single INSTANCE.
 */
public final class DetailProtoJson extends EsJson<DetailProto> {

    static final DetailProtoJson INSTANCE = new DetailProtoJson();

    private DetailProtoJson() {
        super(DetailProto.class,
            PlacePageLinkJson.class, "attribution", "canonicalLabelId", "displayLabel",
            PlacePageLinkJson.class, "hoverAttribution", DetailProtoValueJson.class, "value");
    }

    public static DetailProtoJson getInstance() {
        return INSTANCE;
    }
}
