package unnamed;

/**
 * Compares the page requests of cards for the diffs of card lists: two requests stand for the
 * same card when their titles are the same, and have the same contents when they are equal
 * messages.
 */
public final class CardEquality implements EquivalenceChecker {

    /** Whether the two requests stand for the same card. */
    public static boolean areItemsTheSame(PageRequest left, PageRequest right) {
        return left.title.equals(right.title);
    }

    /** Whether the two requests for a card have the same contents. */
    public boolean areContentsTheSame(PageRequest left, PageRequest right) {
        return left.equals(right);
    }

    /** Whether the two requests stand for the same card. */
    public boolean matches(PageRequest left, PageRequest right) {
        return areItemsTheSame(left, right);
    }

    @Override
    public boolean areEquivalent(PageRequest left, PageRequest right) {
        return areContentsTheSame(left, right);
    }
}
