// Stand-in for j$.util.function.BiFunction$_CC, desugared default methods of
// java.util.function.BiFunction (outside code).
package j$.util.function;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunction$_CC {
    private BiFunction$_CC() {}

    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(BiFunction<T, U, R> self,
            Function<? super R, ? extends V> after) {
        after.getClass();
        return (t, u) -> after.apply(self.apply(t, u));
    }
}
