// Stand-in for j$.util.stream.Collector, the desugared java.util.stream.Collector (outside code):
// hands on to java.util.stream.Collector.
package j$.util.stream;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The result is a java.util.stream.Collector, not this interface's type as in the desugared
 * library's Collector.of.
 */
public interface Collector<T, A, R> extends java.util.stream.Collector<T, A, R> {
    static <T, A, R> java.util.stream.Collector<T, A, R> of(Supplier<A> supplier,
            BiConsumer<A, T> accumulator, BinaryOperator<A> combiner, Function<A, R> finisher,
            java.util.stream.Collector.Characteristics... characteristics) {
        return java.util.stream.Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }
}
