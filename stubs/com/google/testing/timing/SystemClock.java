// Stand-in for com.google.testing.timing.SystemClock (outside code): the system's wall clock.
package com.google.testing.timing;

public class SystemClock implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
