package unnamed;

import j$.util.function.Predicate;

/**
 * Tells which of the cached people a people list keeps (the filter that people pages are loaded
 * with): a predicate on the people's entries.
 */
public interface PeopleFilter extends Predicate {
    default boolean matches(ItemEntry person) {
        return test(person);
    }

    /** Whether the circle's top people are listed (TopPeopleObserver). */
    default boolean matches(MediaItem2 circle) {
        return test(circle);
    }
}
