/*
 * Binds a StreamViewDao built from the context, which holds the sorted ExistenceChecker
 * implementations, into a registry after lazily creating the shared guard.
 */
package unnamed;

import android.content.Context;

public final class StreamViewRegistration {
    public static final String CLASS_NAME = StreamViewDao.class.getName();
    private static LazyInitLock guard;

    public static void registerStreamViewDao(Context context, ComponentRegistry registry) {
        initGuard();
        registry.bind(StreamViewDao.class, new StreamViewDao(context));
    }

    private static synchronized void initGuard() {
        if (guard == null) {
            guard = new LazyInitLock();
        }
    }
}
