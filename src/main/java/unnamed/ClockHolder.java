/*
 * Holds no state; its static block only converts five minutes to milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ClockHolder {
    static {
        TimeUnit.MINUTES.toMillis(5L);
    }
}
