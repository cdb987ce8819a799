package unnamed;

import java.util.function.Supplier;

/**
 * Whether account calls go through the sign-in API or through the sign-in service. The API needs
 * Play services, which this build stands in for with the service alone, so both are off.
 */
public final class AccountsFeatureFlags {
    public static final Supplier<AccountsFeatureFlags> flags = AccountsFeatureFlags::new;

    public static boolean useAccessRequestApi() {
        return false;
    }

    public boolean useAccountsApi() {
        return false;
    }
}
