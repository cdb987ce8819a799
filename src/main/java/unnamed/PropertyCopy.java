package unnamed;

import java.lang.reflect.Method;

/** One property to copy from an object to a builder: the getter to read it and the builder's setter. */
public final class PropertyCopy {
    public final Method getter;
    public final Method setter;

    public PropertyCopy(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
