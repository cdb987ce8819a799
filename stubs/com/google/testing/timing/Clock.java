// Stand-in for com.google.testing.timing.Clock (outside code): a source of the current time that
// tests can replace.
package com.google.testing.timing;

public interface Clock {
    long currentTimeMillis();
}
