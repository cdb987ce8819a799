package unnamed;

/**
 * What a refresh of the profile cache needs: the account store, the active account and the cache.
 */
public final class ProfileCacheState {
    public final AccountStore accountStore;
    public final ProfileData accountHolder;
    public final ProfileCache profileCache;

    public ProfileCacheState(AccountStore accountStore, ProfileData accountHolder, ProfileCache profileCache) {
        this.accountStore = accountStore;
        this.accountHolder = accountHolder;
        this.profileCache = profileCache;
    }
}
