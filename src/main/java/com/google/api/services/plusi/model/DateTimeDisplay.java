/*
 * Holds four strings: start-only, ISO 8601 start-only, short range and full range.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DateTimeDisplay extends GenericJson {
    public String iso8601StartOnly;
    public String rangeFull;
    public String rangeShort;
    public String startOnly;
}
