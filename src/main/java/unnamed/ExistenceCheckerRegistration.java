/*
 * Binds a single ExistenceCheckerImpl for the given context as the ExistenceChecker
 * implementations in a ComponentRegistry.
 */
package unnamed;

import android.content.Context;

public final class ExistenceCheckerRegistration {
    public static final String CLASS_NAME = ExistenceChecker.class.getName();
    private static LazyInitLock guard;

    public static void registerExistenceChecker(Context context, ComponentRegistry registry) {
        initGuard();
        registry.bindAll(ExistenceChecker.class, new ExistenceChecker[]{new ExistenceCheckerImpl(context)});
    }

    /**
     * Creates the guard at most once; synchronizing on the class means concurrent registrations
     * see one instance.
     */
    private static synchronized void initGuard() {
        if (guard == null) {
            guard = new LazyInitLock();
        }
    }
}
