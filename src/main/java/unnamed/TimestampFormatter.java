package unnamed;

import android.content.Context;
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
}
