package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Sets of names, such as the class names of activities. */
public final class NameSets {
    private NameSets() {
    }

    /** An unmodifiable set of the names, in the given order, each once. */
    public static Set<String> of(String... names) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(names)));
    }
}
