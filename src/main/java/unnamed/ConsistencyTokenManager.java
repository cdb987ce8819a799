/*
 * Binds a new ConsistencyToken into the given registry, accepting only an Application context, and
 * lazily creates a shared static helper under the class lock.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ConsistencyTokenManager {
    private static CollexionUtils instance;
    public static final String TOKEN_CLASS_NAME = ConsistencyToken.class.getName();

    public static void install(Context context, ComponentRegistry registry) {
        // Runs before the context check, so the static instance is created even when the call then
        // throws.
        ensureInstance();
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("ConsistencyTokenManager should always be instantiated from the application context");
        }
        registry.bind(ConsistencyToken.class, new ConsistencyToken());
    }

    private static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new CollexionUtils();
        }
    }
}
