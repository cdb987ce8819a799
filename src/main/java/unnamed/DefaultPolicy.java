/*
 * Stateless ConfigPolicy singleton; INSTANCE is created once, when the class loads.
 */
package unnamed;

public final class DefaultPolicy implements ConfigPolicy {
    public static final DefaultPolicy INSTANCE;

    private DefaultPolicy() {
    }

    static {
        INSTANCE = new DefaultPolicy();
    }
}
