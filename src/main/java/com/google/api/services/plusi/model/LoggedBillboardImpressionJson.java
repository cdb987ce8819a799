/*
 * Singleton mapper that tells the EsJson base class how to build LoggedBillboardImpression objects
 * and read them. The only field it exposes is billboardId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedBillboardImpressionJson extends EsJson {
    static final LoggedBillboardImpressionJson INSTANCE = new LoggedBillboardImpressionJson();

    private LoggedBillboardImpressionJson() {
        super(LoggedBillboardImpression.class, "billboardId");
    }

    @Override
    public final Object[] getValues(Object loggedBillboardImpression) {
        // The cast is unchecked, so any other object type throws ClassCastException. The
        // one-element array lines up with the one name given to the constructor.
        return new Object[] { ((LoggedBillboardImpression) loggedBillboardImpression).billboardId };
    }

    @Override
    public final Object newInstance() {
        return new LoggedBillboardImpression();
    }

    public static LoggedBillboardImpressionJson getInstance() {
        return INSTANCE;
    }
}
