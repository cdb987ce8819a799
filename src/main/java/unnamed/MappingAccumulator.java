package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Adds each element to an ImmutableMapBuilder under its key, with its value (kind 0, the only
 * one built), for a collector that gathers a stream into an ImmutableMap.
 */
public final class MappingAccumulator implements BiConsumer {
    private final Function keyFunction;
    private final Function valueFunction;
    private final int kind;

    public MappingAccumulator(Function keyFunction, Function valueFunction, int kind) {
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
        this.kind = kind;
    }

    @Override
    public final void accept(Object builder, Object element) {
        ((ImmutableMapBuilder) builder).put(keyFunction.apply(element), valueFunction.apply(element));
    }
}
