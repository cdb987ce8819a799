// Stand-in for j$.util.function.Function$_CC, desugared default and static methods of
// java.util.function.Function (outside code).
package j$.util.function;

import java.util.function.Function;

/**
 * getClass rejects a null argument eagerly, as the JDK's defaults do.
 */
public final class Function$_CC {
    private Function$_CC() {}

    public static <T> Function<T, T> identity() {
        return t -> t;
    }

    public static <T, R, V> Function<T, V> $default$andThen(Function<T, R> self,
            Function<? super R, ? extends V> after) {
        after.getClass();
        return t -> after.apply(self.apply(t));
    }

    public static <T, R, V> Function<V, R> $default$compose(Function<T, R> self,
            Function<? super V, ? extends T> before) {
        before.getClass();
        return v -> self.apply(before.apply(v));
    }
}
