package unnamed;

import java.util.ArrayList;
import java.util.List;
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
}
