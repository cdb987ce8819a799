package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ViewerSquare and JSON, used through the single INSTANCE.
 */
public final class ViewerSquareJson extends EsJson<ViewerSquare> {

    static final ViewerSquareJson INSTANCE = new ViewerSquareJson();

    private ViewerSquareJson() {
        super(ViewerSquare.class, SquareJson.class, "square", "viewerMembershipStatus");
    }

    public static ViewerSquareJson getInstance() {
        return INSTANCE;
    }
}
