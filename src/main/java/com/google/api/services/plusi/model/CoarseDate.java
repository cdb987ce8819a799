/*
 * A date whose day, month and year are separate nullable Integers, plus a deprecatedDisplayDate
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CoarseDate extends GenericJson {
    public Integer day;
    public String deprecatedDisplayDate;
    public Integer month;
    public Integer year;
}
