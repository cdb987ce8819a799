// Stand-in for j$.util.DesugarDate (outside code): java.util.Date from a desugared Instant.
package j$.util;

import j$.time.Instant;

import java.util.Date;

public final class DesugarDate {
    private DesugarDate() {}

    public static Date from(Instant instant) {
        return Date.from(java.time.Instant.ofEpochSecond(instant.getEpochSecond(), instant.getNano()));
    }
}
