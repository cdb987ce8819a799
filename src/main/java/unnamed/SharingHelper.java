package unnamed;

/**
 * Keeps an audience picker within the account's domain where the domain requires it: once the
 * picker starts, a dasher account that its domain restricts by default ("is_default_restricted",
 * as ComposeActions reads it) has every domain-restriction listener told to restrict.
 */
public final class SharingHelper implements Attachable {
    private final PeerListenerRegistry listeners;
    private final ProfileData account;
    private final AccountStore accountStore;

    public SharingHelper(android.support.v4.app.Fragment fragment, ComponentRegistrar3 registrar,
            PeerListenerRegistry listeners, ProfileData account, AccountStore accountStore) {
        this.listeners = listeners;
        this.account = account;
        this.accountStore = accountStore;
        registrar.register(this);
    }

    @Override
    public void onStart() {
        AccountDataReader settings = accountStore.getAccount(account.accountId);
        if (settings.getBoolean2("is_dasher_account") && settings.getBoolean2("is_default_restricted")) {
            listeners.setRestricted(true);
        }
    }
}
