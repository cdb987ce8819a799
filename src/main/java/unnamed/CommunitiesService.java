package unnamed;

import android.content.Context;

/** Reads an account's sharing and community settings (ColumnKeys, CommunityPermission) from the account store. */
public final class CommunitiesService {
    private final Context context;

    public CommunitiesService(Context context) {
        this.context = context;
    }

    /** The number stored under key for the account, or null when none is stored. */
    public Long getLong(String key, ShareAccount account) {
        if (account == null) {
            return null;
        }
        String value = ComponentRegistry.get(context, AccountStore.class).getAccount(account.id).getString2(key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the setting stored under key is on for the account. */
    public boolean getBoolean(String key, ShareAccount account) {
        return account != null && ComponentRegistry.get(context, AccountStore.class).getAccount(account.id).getBoolean2(key);
    }
}
