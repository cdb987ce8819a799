package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

/**
 * Post and comment times as the cards show them: relative to now ("5 min. ago", "Yesterday"),
 * or as the full date and time for content descriptions.
 */
public final class TimestampFormatter {
    private TimestampFormatter() {
    }

    /** How long ago timeMillis was, in the cards' short form. */
    public static CharSequence format(Context context, long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
    }

    public static String formatRelative(Context context, long timeMillis) {
        return format(context, timeMillis).toString();
    }

    /** The date and time of timeMillis, with the year shown only when it is not this year. */
    public static String formatAbsolute(Context context, long timeMillis) {
        return DateUtils.formatDateTime(context, timeMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * How long ago timeMillis was, in the largest whole unit: the three plurals resources give the
     * text for minutes, hours and days, each with the count; under a minute counts as one minute.
     */
    public static String formatWithLabels(Context context, long timeMillis, int minutesPlurals,
            int hoursPlurals, int daysPlurals) {
        long elapsed = Math.max(0L, System.currentTimeMillis() - timeMillis);
        Resources resources = context.getResources();
        if (elapsed < DateUtils.HOUR_IN_MILLIS) {
            int minutes = (int) Math.max(1L, elapsed / DateUtils.MINUTE_IN_MILLIS);
            return resources.getQuantityString(minutesPlurals, minutes, minutes);
        }
        if (elapsed < DateUtils.DAY_IN_MILLIS) {
            int hours = (int) (elapsed / DateUtils.HOUR_IN_MILLIS);
            return resources.getQuantityString(hoursPlurals, hours, hours);
        }
        int days = (int) (elapsed / DateUtils.DAY_IN_MILLIS);
        return resources.getQuantityString(daysPlurals, days, days);
    }
}
