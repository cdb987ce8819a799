package unnamed;

import java.util.Map;
import java.util.function.BinaryOperator;

/** Combiners for collectors; e merges two ImmutableMapBuilders, the second's entries into the first. */
public final class Combiner {
    public static final BinaryOperator e = (first, second) -> {
        ImmutableMapBuilder into = (ImmutableMapBuilder) first;
        for (Object entry : ((ImmutableMapBuilder) second).build().entrySet()) {
            into.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return into;
    };

    private Combiner() {
    }
}
