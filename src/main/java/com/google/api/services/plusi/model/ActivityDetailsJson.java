package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ActivityDetails and JSON, used through the single INSTANCE.
 */
public final class ActivityDetailsJson extends EsJson<ActivityDetails> {

    static final ActivityDetailsJson INSTANCE = new ActivityDetailsJson();

    private ActivityDetailsJson() {
        super(ActivityDetails.class);
    }

    public static ActivityDetailsJson getInstance() {
        return INSTANCE;
    }
}
