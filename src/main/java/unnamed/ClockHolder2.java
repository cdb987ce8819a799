/*
 * Keeps one lazily created ConsentHelpers instance and exposes the Clock interface's class name as
 * a constant.
 */
package unnamed;

public final class ClockHolder2 {
    private static ConsentHelpers instance = null;

    public static final String CLOCK_CLASS_NAME = Clock.class.getName();

    /**
     * Synchronized, so concurrent first callers create at most one instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ConsentHelpers();
        }
    }
}
