/*
 * Adapts an AccountStateSource to AccountCounter, so each count() call returns the delegate's
 * getCount().
 */
package unnamed;

final class AccountIdAdapter implements AccountCounter {
    final AccountStateSource delegate;

    @Override
    public final int count() {
        return delegate.getCount();
    }

    public AccountIdAdapter(AccountStateSource delegate) {
        this.delegate = delegate;
    }
}
