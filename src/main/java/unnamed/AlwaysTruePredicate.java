/*
 * Item predicate that accepts every item and value unconditionally.
 */
package unnamed;

final class AlwaysTruePredicate implements ItemPredicate {
    @Override
    public final boolean test(ActionItem actionItem, Object obj) {
        return true;
    }
}
