package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between InviteeSummary and JSON, used through the single INSTANCE.
 */
public final class InviteeSummaryJson extends EsJson<InviteeSummary> {

    static final InviteeSummaryJson INSTANCE = new InviteeSummaryJson();

    private InviteeSummaryJson() {
        super(InviteeSummary.class);
    }

    public static InviteeSummaryJson getInstance() {
        return INSTANCE;
    }
}
