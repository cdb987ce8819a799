package com.google.android.apps.plusone.util;

import android.content.Context;
import android.text.format.DateUtils;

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
}
