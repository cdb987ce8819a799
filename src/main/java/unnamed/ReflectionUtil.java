package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

/** Calls methods that a platform version may hide, falling back to a default when it can't. */
public final class ReflectionUtil {
    private ReflectionUtil() {}

    /** target's no-argument method methodName, or defaultValue when it is missing or fails. */
    public static Object invoke(Object target, String methodName, Object defaultValue) {
        try {
            Method method = findMethod(target.getClass(), methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            Log.w("ReflectionUtil", "Failed to invoke " + methodName + "() method", e);
            return defaultValue;
        }
    }

    private static Method findMethod(Class<?> type, String methodName) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(methodName);
            } catch (NoSuchMethodException e) {
                // Looked up in the superclass next.
            }
        }
        throw new NoSuchMethodException(methodName);
    }
}
