/*
 * Holds one lazily created SocialIntentHelper; ensureInstance is synchronized, so concurrent
 * callers create it only once.
 */
package unnamed;

public final class ServiceSingletonHolder {
    private static SocialIntentHelper sharedInstance;

    public static synchronized void ensureInstance() {
        if (sharedInstance == null) {
            sharedInstance = new SocialIntentHelper();
        }
    }

    static {
        AccountListener2.class.getName();
    }
}
