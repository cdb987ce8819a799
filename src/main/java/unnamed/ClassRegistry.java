package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The classes that register themselves as they are loaded (the notifications library's service),
 * kept in the order they came.
 */
public final class ClassRegistry {
    private static final Set<Class<?>> REGISTERED = Collections.synchronizedSet(new LinkedHashSet<>());

    private ClassRegistry() {
    }

    public static void register(Class<?> cls) {
        REGISTERED.add(cls);
    }
}
