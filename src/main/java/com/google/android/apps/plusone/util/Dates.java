package com.google.android.apps.plusone.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;

/**
 * Times as the stream shows them: how long ago, such as "5 min. ago" or "Yesterday".
 */
public final class Dates {

    private Dates() {
    }

    public static CharSequence getRelativeTimeSpanString(Context context, long timeMsec) {
        return DateUtils.getRelativeTimeSpanString(timeMsec, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE);
    }

    /** How long ago, with every unit abbreviated, such as "5 mins. ago". */
    public static CharSequence getAbbreviatedRelativeTimeSpanString(Context context,
            long timeMsec) {
        return DateUtils.getRelativeTimeSpanString(timeMsec, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
    }

    /** The time alone for today, else the date alone, both in their short forms. */
    public static CharSequence getShortRelativeTimeSpanString(Context context, long timeMsec) {
        return DateUtils.formatSameDayTime(timeMsec, System.currentTimeMillis(), DateFormat.SHORT,
                DateFormat.SHORT);
    }
}
