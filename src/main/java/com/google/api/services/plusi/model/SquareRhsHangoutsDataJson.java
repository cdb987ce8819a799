/*
 * Maps SquareRhsHangoutsData for EsJson, naming SquareRhsHangoutsDataActiveSquareHangoutJson as
 * the mapper paired with the hangouts list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SquareRhsHangoutsDataJson extends EsJson {
    static final SquareRhsHangoutsDataJson INSTANCE = new SquareRhsHangoutsDataJson();

    private SquareRhsHangoutsDataJson() {
        // The three fields after "hangouts" have no class before them, so they are listed as plain
        // values.
        super(SquareRhsHangoutsData.class, SquareRhsHangoutsDataActiveSquareHangoutJson.class,
                "hangouts", "isViewerInHangout", "isViewerSquareMember", "obfuscatedSquareId");
    }

    @Override
    public final Object[] getValues(Object object) {
        SquareRhsHangoutsData instance = (SquareRhsHangoutsData) object;
        // Returns four values in the same order as the constructor's names, so adding a field
        // means adding it to both lists at the same position.
        return new Object[] { instance.hangouts, instance.isViewerInHangout,
                instance.isViewerSquareMember, instance.obfuscatedSquareId };
    }

    @Override
    public final Object newInstance() {
        return new SquareRhsHangoutsData();
    }

    public static SquareRhsHangoutsDataJson getInstance() {
        return INSTANCE;
    }
}
