package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between WeekdayTimeIntervals and JSON, used through the single INSTANCE.
 */
public final class WeekdayTimeIntervalsJson extends EsJson<WeekdayTimeIntervals> {

    static final WeekdayTimeIntervalsJson INSTANCE = new WeekdayTimeIntervalsJson();

    private WeekdayTimeIntervalsJson() {
        super(WeekdayTimeIntervals.class);
    }

    public static WeekdayTimeIntervalsJson getInstance() {
        return INSTANCE;
    }
}
