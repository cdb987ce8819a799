/*
 * Holds one shared constant, a five-minute cache lifetime in milliseconds (300000).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheTimeouts {
    public static final long cacheTtlMillis = TimeUnit.MINUTES.toMillis(5);
}
