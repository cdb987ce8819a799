package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The recently used accounts that the account switcher shows beside the current one: slots 1 and
 * 2, each an account id or -1. They are kept by gaia id in the app's preferences (which a backup
 * carries), so that they survive account ids being given again.
 */
public final class AccountSlots {
    static final String PREFERENCES = "account_switcher_slots";
    private static final int SLOT_COUNT = 2;

    private final AccountStore accountStore;
    private final GatewayLauncher launcher;
    private final int[] accountIds = new int[SLOT_COUNT + 1];

    public AccountSlots(AccountStore accountStore, GatewayLauncher launcher) {
        this.accountStore = accountStore;
        this.launcher = launcher;
        reload();
    }

    /** Reads the slots again, dropping accounts that are no longer on the device. */
    public final void reload() {
        SharedPreferences preferences = preferences();
        for (int slot = 1; slot <= SLOT_COUNT; slot++) {
            String gaiaId = preferences.getString("slot_" + slot, null);
            int accountId = gaiaId == null ? -1 : accountStore.getAccountIdByGaiaId(gaiaId);
            accountIds[slot] = accountStore.isAccountPresent(accountId) ? accountId : -1;
        }
    }

    public final int getAccountId(int slot) {
        return accountIds[slot];
    }

    /** Puts the account into the slot, or empties it for -1, and stores the slots. */
    public final void setAccountId(int slot, int accountId) {
        accountIds[slot] = accountId;
        SharedPreferences.Editor editor = preferences().edit();
        if (accountId == -1 || !accountStore.isAccountPresent(accountId)) {
            editor.remove("slot_" + slot);
        } else {
            editor.putString("slot_" + slot, accountStore.getAccount(accountId).getString2("gaia_id"));
        }
        editor.apply();
    }

    private SharedPreferences preferences() {
        return launcher.getActivity().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
