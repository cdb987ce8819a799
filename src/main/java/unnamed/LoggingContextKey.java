/*
 * Singleton marker with a private constructor, so INSTANCE is the only instance.
 */
package unnamed;

public final class LoggingContextKey {
    public static final LoggingContextKey INSTANCE = new LoggingContextKey();

    private LoggingContextKey() {
    }
}
