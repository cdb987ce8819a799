// Stand-in for com.google.common.time.SystemClock (outside code): the system's wall clock.
package com.google.common.time;

public class SystemClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
