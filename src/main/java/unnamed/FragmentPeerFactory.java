/*
 * Builds a FragmentPeer from profile data and an account store, either directly through create or
 * through get, which pulls both values from the two providers on every call.
 */
package unnamed;

public final class FragmentPeerFactory implements Factory2 {
    private final Provider2 sourceProvider;
    private final Provider2 accountProvider;

    public static FragmentPeer create(ProfileData profileSource, AccountStore accountStore) {
        return new FragmentPeer(profileSource, accountStore);
    }

    @Override
    public final FragmentPeer get() {
        return create(((ProfileDataProvider) this.sourceProvider).get(), (AccountStore) this.accountProvider.get());
    }

    public FragmentPeerFactory(Provider2 provider, Provider2 provider2) {
        this.sourceProvider = provider;
        this.accountProvider = provider2;
    }
}
