package unnamed;

import j$.util.function.Predicate;

/** Accepts the objects equal to the one it was made with. */
public final class EqualsPredicate implements Predicate {
    private final Object value;

    public EqualsPredicate(Object value) {
        this.value = value;
    }

    @Override
    public boolean test(Object input) {
        return value.equals(input);
    }
}
