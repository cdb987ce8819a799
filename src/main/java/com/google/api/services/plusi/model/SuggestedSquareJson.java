/*
 * Supplies one shared SuggestedSquare converter, returned by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SuggestedSquare and JSON, used through the single INSTANCE.
 */
public final class SuggestedSquareJson extends EsJson<SuggestedSquare> {

    static final SuggestedSquareJson INSTANCE = new SuggestedSquareJson();

    private SuggestedSquareJson() {
        // peopleInCommon goes through SquareMemberJson and viewerSquare through ViewerSquareJson;
        // numPeopleInCommon and score are listed by name alone.
        super(SuggestedSquare.class,
            "numPeopleInCommon", SquareMemberJson.class, "peopleInCommon", "score",
            ViewerSquareJson.class, "viewerSquare");
    }

    public static SuggestedSquareJson getInstance() {
        return INSTANCE;
    }
}
