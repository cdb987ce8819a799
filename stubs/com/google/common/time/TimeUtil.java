// Stand-in for com.google.common.time.TimeUtil (outside code): Unix-time and calendar helpers,
// handing on to Joda-Time.
package com.google.common.time;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class TimeUtil {
    /** The company's home time zone, US Pacific. */
    public static final DateTimeZone GOOGLE_TIME_ZONE = DateTimeZone.forID("America/Los_Angeles");

    private TimeUtil() {}

    /** Seconds since the epoch. */
    public static int toUnixTime(DateTime date) {
        return (int) (date.getMillis() / 1000);
    }

    public static DateTime fromUnixTime(int unixTime, DateTimeZone zone) {
        return new DateTime(unixTime * 1000L, zone);
    }

    public static DateTime fromUnixTime(int unixTime) {
        return new DateTime(unixTime * 1000L);
    }

    public static Timestamp toTimestamp(DateTime date) {
        return new Timestamp(date.getMillis());
    }

    public static DateTime startOfDay(DateTime date) {
        return date.withTimeAtStartOfDay();
    }

    public static DateTime startOfMonth(DateTime date) {
        return date.withDayOfMonth(1).withTimeAtStartOfDay();
    }
}
