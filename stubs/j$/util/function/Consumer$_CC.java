// Stand-in for j$.util.function.Consumer$_CC, desugared default methods of
// java.util.function.Consumer (outside code).
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {}

    public static <T> Consumer<T> $default$andThen(Consumer<T> self, Consumer<? super T> after) {
        after.getClass();
        return t -> {
            self.accept(t);
            after.accept(t);
        };
    }
}
