/*
 * Holds business hours as a list of WeekdayTimeIntervals together with Metadata; the list may be
 * null or empty.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class BusinessHoursField extends GenericJson {
    public List<WeekdayTimeIntervals> days;
    public Metadata metadata;
}
