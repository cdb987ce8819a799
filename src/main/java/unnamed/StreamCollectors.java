package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collector;

/** Collectors of streams into the app's immutable collections. */
public final class StreamCollectors {
    /** Collects a stream into an ImmutableList, in stream order. */
    public static final Collector<Object, ?, ImmutableList<Object>> TO_LIST =
            Collector.<Object, List<Object>, ImmutableList<Object>>of(
                    ArrayList::new,
                    List::add,
                    (left, right) -> {
                        left.addAll(right);
                        return left;
                    },
                    ImmutableList::copyOf);

    private StreamCollectors() {
    }

    /** Collects a stream into an ImmutableSetMultimap of each element's key and value. */
    public static Collector<Object, ?, ImmutableSetMultimap> toSetMultimap(Function keyFunction, Function valueFunction) {
        return Collector.<Object, MultimapAccumulator, ImmutableSetMultimap>of(
                () -> new MultimapAccumulator(true),
                (accumulator, element) -> accumulator.put(keyFunction.apply(element), valueFunction.apply(element)),
                MultimapAccumulator::combine,
                MultimapAccumulator::toSetMultimap);
    }

    /** Collects a stream into a ListGrouping of each element's key and value, in stream order. */
    public static Collector<Object, ?, ListGrouping> toListMultimap(Function keyFunction, Function valueFunction) {
        return Collector.<Object, MultimapAccumulator, ListGrouping>of(
                () -> new MultimapAccumulator(false),
                (accumulator, element) -> accumulator.put(keyFunction.apply(element), valueFunction.apply(element)),
                MultimapAccumulator::combine,
                MultimapAccumulator::toListGrouping);
    }
}
