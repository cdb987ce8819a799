package com.google.android.apps.plus.json;

import java.util.HashMap;
import java.util.Map;

/**
 * Values that stand for JSON data.
 */
public final class Data {

    private static final Map<Class<?>, Object> sNulls = new HashMap<Class<?>, Object>();

    private Data() {
    }

    /**
     * Returns the one instance of {@code cls} that stands for a JSON {@code null} of that class,
     * created once per class.
     */
    @SuppressWarnings("unchecked")
    public static <T> T nullOf(Class<T> cls) {
        synchronized (sNulls) {
            Object value = sNulls.get(cls);
            if (value == null) {
                try {
                    value = cls.newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException("Cannot instantiate " + cls.getName(), e);
                }
                sNulls.put(cls, value);
            }
            return (T) value;
        }
    }
}
