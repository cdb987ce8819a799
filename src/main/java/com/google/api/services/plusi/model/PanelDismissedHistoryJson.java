/*
 * Describes PanelDismissedHistory to EsJson: one field name, one value from getValues, and empty
 * objects from newInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PanelDismissedHistoryJson extends EsJson {

    static final PanelDismissedHistoryJson INSTANCE = new PanelDismissedHistoryJson();

    private PanelDismissedHistoryJson() {
        // JSON_STRING precedes dismissedTimestampMs, the BigInteger field.
        super(PanelDismissedHistory.class, JSON_STRING, "dismissedTimestampMs");
    }

    @Override
    public final Object[] getValues(Object obj) {
        // Casts and reads the field in one step, so a null argument throws NullPointerException
        // and another type throws ClassCastException.
        return new Object[] { ((PanelDismissedHistory) obj).dismissedTimestampMs };
    }

    @Override
    public final Object newInstance() {
        return new PanelDismissedHistory();
    }

    public static PanelDismissedHistoryJson getInstance() {
        return INSTANCE;
    }
}
