package unnamed;

import j$.util.function.Predicate;

/** Tests on plain objects. */
public final class ObjectPredicates {
    /** Accepts null only. */
    public static final Predicate IS_NULL = input -> input == null;

    private ObjectPredicates() {}
}
