/*
 * Creates a new SpaceFollowConsentPeer on each get call, taking the account store from the first
 * provider and the profile data from the second. The second provider is cast to
 * ProfileDataProvider, so it must be one.
 */
package unnamed;

public final class SpaceFollowConsentPeerFactory implements Factory2
{
    private final Provider accountStoreProvider;
    private final Provider profileDataProvider;

    @Override
    public final SpaceFollowConsentPeer get() {
        final AccountStore accountStore = (AccountStore) accountStoreProvider.get();
        return new SpaceFollowConsentPeer(accountStore, ((ProfileDataProvider) profileDataProvider).get());
    }

    public SpaceFollowConsentPeerFactory(final Provider accountStoreProvider, final Provider profileDataProvider) {
        super();
        this.accountStoreProvider = accountStoreProvider;
        this.profileDataProvider = profileDataProvider;
    }
}
