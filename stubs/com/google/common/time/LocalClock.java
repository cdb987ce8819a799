// Stand-in for com.google.common.time.LocalClock (outside code): a clock read in one time zone.
package com.google.common.time;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class LocalClock {
    private final SystemClock clock;
    private final DateTimeZone zone;

    public LocalClock(SystemClock clock, DateTimeZone zone) {
        this.clock = clock;
        this.zone = zone;
    }

    public DateTime startOfToday() {
        return new DateTime(clock.currentTimeMillis(), zone).withTimeAtStartOfDay();
    }
}
