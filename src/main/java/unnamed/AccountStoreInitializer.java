/*
 * Creates the shared ActivityUtil once. Because initialize() is synchronized, concurrent first
 * calls create only one instance, and later calls return at once.
 */
package unnamed;

public final class AccountStoreInitializer {

    private static ActivityUtil sInitializer;
    public static final String LISTENER_CLASS_NAME = ItemListener.class.getName();

    public static synchronized void initialize() {
        if (sInitializer == null) {
            sInitializer = new ActivityUtil(null);
            return;
        } else {
            return;
        }
    }
}
