/*
 * Data holder of a current-day flag, a day name and a list of interval entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class OpeningHoursProtoDay extends GenericJson {
    public Boolean currentDay;
    public String dayName;
    public List<OpeningHoursProtoDayInterval> interval;
}
