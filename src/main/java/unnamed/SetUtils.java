package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Helpers over sets. */
public final class SetUtils {
    private SetUtils() {
    }

    /** The elements of both sets, the first one's first, each once. */
    public static Set union(Set first, Set second) {
        Set union = new LinkedHashSet(first);
        union.addAll(second);
        return union;
    }
}
