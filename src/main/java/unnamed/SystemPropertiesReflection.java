package unnamed;

import java.lang.reflect.Method;

/** The platform's SystemProperties.getLong, reached by reflection; null where the platform hides it. */
final class SystemPropertiesReflection {
    static final Method getLongMethod;

    static {
        Method method;
        try {
            method = Class.forName("android.os.SystemProperties").getMethod("getLong", String.class, long.class);
        } catch (ReflectiveOperationException | RuntimeException e) {
            method = null;
        }
        getLongMethod = method;
    }

    private SystemPropertiesReflection() {
    }
}
