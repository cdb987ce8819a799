/*
 * Holds an event time as two Long values, offsetMs and timeMs, plus a timezone String, each null
 * until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventTime extends GenericJson {
    public Long offsetMs;
    public Long timeMs;
    public String timezone;
}
