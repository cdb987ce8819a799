/*
 * register lazily creates one shared NotificationChannelHelper under a class lock, so concurrent
 * calls create only one, then binds ServiceUrlProvider to a new ServiceUrlMapper.
 */
package unnamed;

public final class NavModule {
    private static NotificationChannelHelper sharedInstance;
    public static final String serviceUrlProviderClassName = ServiceUrlProvider.class.getName();

    public static void register(ComponentRegistry registry) {
        ensureInstance();

        registry.bind(ServiceUrlProvider.class, new ServiceUrlMapper());
    }

    private static synchronized void ensureInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NotificationChannelHelper();
        }
    }
}
