package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of WeekdayTimeIntervals; converted by WeekdayTimeIntervalsJson.
 */
public final class WeekdayTimeIntervals extends GenericJson {
}
