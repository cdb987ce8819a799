/*
 * Receives account snapshots for AllAccountsLoader and stores each one on that loader as a new
 * AccountsModel with tiny avatars and the snapshot's active account and state. Errors and pending
 * signals are ignored, so the last stored model stays in place.
 */
package unnamed;

class AllAccountsCallback implements ResultObserver
{
    final AllAccountsLoader owner;

    @Override
    public final void onNewData(final Object o) {
        final AccountsSnapshot snapshot = (AccountsSnapshot) o;
        final AccountsModelBuilder builder = AccountsModel.newBuilder();
        builder.setAvatarSize(AvatarSize.TINY);
        builder.setActiveAccount(snapshot.activeAccount);
        builder.setAccountState(snapshot.accountState);
        // With no accounts the model is stored without calling the load delegate.
        if (snapshot.accounts.isEmpty()) {
            this.owner.accountsData = builder.build();
            return;
        }
        final AllAccountsLoader owner = this.owner;
        builder.setLoadedAccounts(owner.accountsLoaderDelegate.load(snapshot.accounts, new LoadOptions(), LoadMode.DEFAULT));
        owner.accountsData = builder.build();
    }

    @Override
    public final void onError(final Throwable t) {
    }

    @Override
    public final void onPending() {
    }

    public AllAccountsCallback(final AllAccountsLoader owner) {
        this.owner = owner;
    }
}
