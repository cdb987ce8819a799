package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of collections taken at one moment, for use after a lock is let go. */
public final class ListSnapshots {
    private ListSnapshots() {
    }

    public static <E> List<E> copyOf(Collection<? extends E> elements) {
        return new ArrayList<>(elements);
    }
}
