/*
 * Reads and writes per-account boolean settings through the account store, and points the name
 * "active-photos-account" at the account that photos settings show. Reads give false for an
 * account the store lacks, and writes to such an account are dropped.
 */
package unnamed;

import android.content.Context;

/**
 * Per-account settings of the settings screens, kept with the account's values in the account
 * store (off until set), and the account that the photos settings show, which the name
 * "active-photos-account" points at.
 */
public final class AccountSettings {
    private static final String PHOTOS_ACCOUNT = "active-photos-account";

    private AccountSettings() {
    }

    /**
     * The store maps the name to a stored account id, and AccountStore.getAccount turns that id
     * into the account's status.
     */
    public static AccountStatus getPhotosAccount(Context context) {
        return AccountStore.getAccount(context,
                ComponentRegistry.get(context, AccountStore.class).getAccountIdByUsername(PHOTOS_ACCOUNT));
    }

    /**
     * A null account stores -1 under the name rather than removing it.
     */
    public static void setPhotosAccount(Context context, AccountStatus account) {
        ComponentRegistry.get(context, AccountStore.class)
                .putAccountId(PHOTOS_ACCOUNT, account == null ? -1 : account.accountId);
    }

    public static boolean isLocalPhotoOptionEnabled(Context context, int accountId) {
        return isEnabled(context, accountId, "local_photo_option");
    }

    /**
     * Nothing is written when the store lacks the account. Otherwise the value is written and then
     * committed.
     */
    public static void setLocalPhotoOptionEnabled(Context context, int accountId, boolean enabled) {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        if (store.isAccountPresent(accountId)) {
            store.getAccountInfo(accountId).putBoolean("local_photo_option", enabled).commit();
        }
    }

    public static boolean isContactsSyncEnabled(Context context, int accountId) {
        return isEnabled(context, accountId, "contacts_sync");
    }

    public static boolean isContactsVisibilityEnabled(Context context, int accountId) {
        return isEnabled(context, accountId, "contacts_visibility");
    }

    /**
     * The && short-circuits, so an absent account gives false without reading its values. A
     * present account without the key gives whatever getBoolean2 returns by default.
     */
    private static boolean isEnabled(Context context, int accountId, String key) {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        return store.isAccountPresent(accountId) && store.getAccount(accountId).getBoolean2(key);
    }
}
