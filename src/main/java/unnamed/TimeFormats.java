package unnamed;

import android.text.format.DateUtils;

/** How the cards show a time: relative to now ("5 minutes ago"), to the minute. */
public final class TimeFormats {
    private TimeFormats() {
    }

    public static CharSequence format(Timestamp2 timestamp) {
        long millis = timestamp.seconds * 1000L + timestamp.nanos / 1000000;
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }
}
