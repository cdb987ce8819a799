// Stand-in for Guava's com.google.common.base.Objects (outside code): hands on to java.util.Objects.
package com.google.common.base;

import java.util.Arrays;

public final class Objects {
    private Objects() {}

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    /** Builds "Name{value, name=value}". */
    public static final class ToStringHelper {
        private final StringBuilder sb;
        private boolean empty = true;

        ToStringHelper(String name) {
            sb = new StringBuilder(name).append('{');
        }

        public ToStringHelper addValue(Object value) {
            if (!empty) sb.append(", ");
            sb.append(value);
            empty = false;
            return this;
        }

        /** Adds "name=value". */
        public ToStringHelper add(String name, Object value) {
            return addValue(name + "=" + value);
        }

        @Override
        public String toString() {
            return sb.toString() + '}';
        }
    }
}
