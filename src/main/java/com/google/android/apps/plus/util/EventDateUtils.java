package com.google.android.apps.plus.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.api.services.plusi.model.EventTime;

import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

/** Formats the times of events. */
public final class EventDateUtils {
    private static final int DATE_TIME_FLAGS = DateUtils.FORMAT_SHOW_DATE
            | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY
            | DateUtils.FORMAT_ABBREV_ALL;

    private EventDateUtils() {
    }

    /** The start's date and time, and the end's when there is one, in the device's zone. */
    public static String getDateRange(Context context, Long startTime, Long endTime) {
        long start = startTime == null ? 0 : startTime;
        long end = endTime == null ? start : endTime;
        return DateUtils.formatDateRange(context, start, end, DATE_TIME_FLAGS);
    }

    /** Whether the second time falls on another day than the first, each read in its own zone. */
    public static boolean shouldShowDay(long firstTimeMs, TimeZone firstZone, long secondTimeMs,
            TimeZone secondZone, boolean isStart) {
        Calendar first = Calendar.getInstance(firstZone == null ? TimeZone.getDefault() : firstZone);
        first.setTimeInMillis(firstTimeMs);
        Calendar second = Calendar.getInstance(
                secondZone == null ? TimeZone.getDefault() : secondZone);
        second.setTimeInMillis(secondTimeMs);
        return first.get(Calendar.YEAR) != second.get(Calendar.YEAR)
                || first.get(Calendar.DAY_OF_YEAR) != second.get(Calendar.DAY_OF_YEAR);
    }

    /** The time in the zone (the device's when null), with its weekday and date when showDay. */
    public static String getSingleDisplayLine(Context context, EventTime time, boolean isEnd,
            TimeZone zone, boolean showDay) {
        long timeMs = time.timeMs == null ? 0 : time.timeMs;
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (showDay) {
            flags |= DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
                    | DateUtils.FORMAT_ABBREV_ALL;
        }
        String zoneId = zone == null ? TimeZone.getDefault().getID() : zone.getID();
        return DateUtils.formatDateRange(context,
                new Formatter(new StringBuilder(), Locale.getDefault()), timeMs, timeMs, flags,
                zoneId).toString();
    }
}
