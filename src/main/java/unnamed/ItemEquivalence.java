/*
 * Content test used when tracing back the edit script: a diagonal step between two AccountKey2
 * items becomes NONE when CardEquality.areContentsTheSame holds for their accounts, else
 * SUBSTITUTE.
 */
package unnamed;

final class ItemEquivalence extends DiffCallbackBase {
    final LevenshteinDiffer outer;

    public ItemEquivalence(LevenshteinDiffer differ) {
        super();
        this.outer = differ;
    }

    @Override
    protected final boolean areEquivalent(Object object, Object object2) {
        AccountKey2 first = (AccountKey2) object;
        AccountKey2 second = (AccountKey2) object2;
        return this.outer.helper.areContentsTheSame(first.account, second.account);
    }
}
