package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists that hold the given elements, in the given order, and can't be changed. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List of(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
