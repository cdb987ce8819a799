/*
 * Treats two AccountKey2 items as equivalent when the CardEquality matcher accepts their account
 * fields; the casts throw ClassCastException for any other item type.
 */
package unnamed;

final class MatchingCallback extends DiffCallbackBase {
    final CardEquality matcher;

    @Override // unnamed.DiffCallbackBase
    protected final boolean areEquivalent(Object left, Object right) {
        AccountKey2 leftKey = (AccountKey2) left;
        AccountKey2 rightKey = (AccountKey2) right;
        return this.matcher.matches(leftKey.account, rightKey.account);
    }

    public MatchingCallback(CardEquality textFormatter) {
        this.matcher = textFormatter;
    }

}
