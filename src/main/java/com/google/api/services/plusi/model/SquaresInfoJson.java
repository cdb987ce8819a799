/*
 * Single shared mapper for SquaresInfo: the constructor names squares, with ProfileSquareJson
 * before it, and squaresVisibility, with VisibleSquaresInfoJson before it. getValues returns those
 * two fields in that order, and newInstance supplies an empty SquaresInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SquaresInfoJson
        extends EsJson {

    static final SquaresInfoJson INSTANCE = new SquaresInfoJson();

    private SquaresInfoJson() {
        super(SquaresInfo.class, ProfileSquareJson.class, "squares",
                VisibleSquaresInfoJson.class, "squaresVisibility");
    }

    @Override
    public final Object[] getValues(Object value) {
        SquaresInfo obj = (SquaresInfo) value;
        return new Object[] { obj.squares, obj.squaresVisibility
        };
    }

    @Override
    public final Object newInstance() {
        return new SquaresInfo();
    }

    public static SquaresInfoJson getInstance() {
        return INSTANCE;
    }

}
