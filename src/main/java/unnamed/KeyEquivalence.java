/*
 * Key test used to fill the cost table: two AccountKey2 items count as the same item when
 * CardEquality.areItemsTheSame holds for their accounts.
 */
package unnamed;

final class KeyEquivalence extends DiffCallbackBase {
    public KeyEquivalence() {
    }

    @Override
    protected final boolean areEquivalent(Object object, Object object2) {
        AccountKey2 first = (AccountKey2) object;
        AccountKey2 second = (AccountKey2) object2;
        return CardEquality.areItemsTheSame(first.account, second.account);
    }
}
