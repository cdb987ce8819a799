package unnamed;

/**
 * Where a screen keeps its selected tab: in the account's preferences (AccountStore), for the
 * account that the screen shows (ProfileData).
 */
public final class TabPreferences {
    public final Object accountStore;
    public final Object accountProvider;

    public TabPreferences(AccountStore accountStore, ProfileData accountProvider) {
        this.accountStore = accountStore;
        this.accountProvider = accountProvider;
    }
}
