/*
 * Binds one ContentLoader, built with 6, as the ContentListener implementations in a registry,
 * after lazily creating the shared guard under the class lock.
 */
package unnamed;

public final class LocalContentRegistration {
    private static LazyInitLock guard;

    static {
        ContentListener.class.getName();
    }

    public static void registerLocalContentHandlers(ComponentRegistry registry) {
        initGuard();
        registry.bindAll(ContentListener.class, new ContentListener[]{new ContentLoader(6)});
    }

    private static synchronized void initGuard() {
        if (guard == null) {
            guard = new LazyInitLock();
        }
    }
}
