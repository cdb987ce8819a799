package unnamed;

import com.google.common.base.Predicate;

/** A test (a j$ Predicate) used where an iterable filter takes its predicate. */
public final class PredicateFilter implements Predicate {
    private final j$.util.function.Predicate test;

    public PredicateFilter(j$.util.function.Predicate test) {
        this.test = test;
    }

    @Override
    public boolean apply(Object input) {
        return test.test(input);
    }
}
