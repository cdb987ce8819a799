package unnamed;

import com.google.common.base.Predicate;

/** Predicates that the app's filters share. */
public final class Predicates2 {
    /** Accepts every item that is not null. */
    public static final Predicate NOT_NULL = item -> item != null;

    private Predicates2() {
    }
}
