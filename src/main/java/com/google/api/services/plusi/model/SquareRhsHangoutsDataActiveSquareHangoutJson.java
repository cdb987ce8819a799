/*
 * Single EsJson mapper for SquareRhsHangoutsDataActiveSquareHangout, which
 * SquareRhsHangoutsDataJson names as the mapper paired with its hangouts list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SquareRhsHangoutsDataActiveSquareHangoutJson extends EsJson {
    static final SquareRhsHangoutsDataActiveSquareHangoutJson INSTANCE = new SquareRhsHangoutsDataActiveSquareHangoutJson();

    private SquareRhsHangoutsDataActiveSquareHangoutJson() {
        // HangoutJson pairs with the nested "hangout" field, while "isViewerMember" is a plain
        // Boolean.
        super(SquareRhsHangoutsDataActiveSquareHangout.class, HangoutJson.class, "hangout",
                "isViewerMember");
    }

    @Override
    public final Object[] getValues(Object object) {
        SquareRhsHangoutsDataActiveSquareHangout instance = (SquareRhsHangoutsDataActiveSquareHangout) object;
        // The hangout comes first, then the flag, as in the constructor.
        return new Object[] { instance.hangout, instance.isViewerMember };
    }

    @Override
    public final Object newInstance() {
        return new SquareRhsHangoutsDataActiveSquareHangout();
    }

    public static SquareRhsHangoutsDataActiveSquareHangoutJson getInstance() {
        return INSTANCE;
    }
}
