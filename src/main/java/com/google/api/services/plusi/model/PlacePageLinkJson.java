package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between PlacePageLink and JSON, used through the single INSTANCE.
 */
public final class PlacePageLinkJson extends EsJson<PlacePageLink> {

    static final PlacePageLinkJson INSTANCE = new PlacePageLinkJson();

    private PlacePageLinkJson() {
        super(PlacePageLink.class);
    }

    public static PlacePageLinkJson getInstance() {
        return INSTANCE;
    }
}
