/*
 * Holds Long startTimeMs and endTimeMs values, a timezone string and a nested DateTimeDisplay.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DateTime extends GenericJson {
    /**
     * Display-ready strings
     */
    public DateTimeDisplay displayContent;
    public Long endTimeMs;
    public Long startTimeMs;
    public String timezone;
}
