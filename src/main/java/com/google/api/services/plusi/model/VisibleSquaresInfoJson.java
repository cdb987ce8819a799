/*
 * Shared EsJson description of VisibleSquaresInfo with the one plain field networkVisibility.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VisibleSquaresInfoJson extends EsJson {
    /**
     * Built once at class initialization; getInstance hands every caller this same object.
     */
    static final VisibleSquaresInfoJson INSTANCE = new VisibleSquaresInfoJson();

    private VisibleSquaresInfoJson() {
        super(VisibleSquaresInfo.class, "networkVisibility");
    }

    public static VisibleSquaresInfoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new VisibleSquaresInfo();
    }

    @Override
    public final Object[] getValues(Object obj) {
        VisibleSquaresInfo visiblesquaresinfo = (VisibleSquaresInfo)obj;
        // Single slot at index 0, paired with networkVisibility.
        return (new Object[] {
            visiblesquaresinfo.networkVisibility
        });
    }
}
