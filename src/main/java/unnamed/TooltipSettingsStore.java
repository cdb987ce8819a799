/*
 * Persists each tooltip type's settings in a per-account preferences extension. Each type uses
 * three keys: the type key with "count", "acknowledged" or "last_accessed_time" appended.
 * getSettings turns the keys into a builder, and saveSettings writes all three from a built
 * settings object and then commits. The extension name comes from extensionProvider.or, given a
 * fixed default name.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Stores and retrieves tooltip settings per account, keyed by the tooltip type
 * within the tooltip settings extension.
 */
public final class TooltipSettingsStore {

    private final AccountStore accountStore;

    public final Clock clock;
    private final String extensionKey;

    public TooltipSettingsStore(Clock clock, AccountStore accountStore, Optional2 extensionProvider) {
        this.accountStore = accountStore;
        this.clock = clock;
        this.extensionKey = (String) extensionProvider.or("com.google.android.libraries.toolkit.tooltip.TooltipSettingsExtension");
    }


    public final TooltipSettingsBuilder getSettings(int accountId, String typeKey) {
        PreferencesEditor extension = accountStore.getAccountInfo(accountId).getExtension(extensionKey);
        TooltipSettingsBuilder settings = TooltipSettings2.builder();
        int existingCount = extension.getInt(buildKey(typeKey, "count"), 0);

        // A stored count of 0, or the default of 0 when no count is stored, returns the defaults
        // false and 0, ignoring any stored acknowledged flag or access time.
        if (existingCount == 0) {
            return settings;
        }
        boolean isAcknowledged = extension
                .getBoolean(buildKey(typeKey, "acknowledged"), false);
        long lastAccessedTime = extension
                .getLong(buildKey(typeKey, "last_accessed_time"));
        settings.setAcknowledged(isAcknowledged);
        settings.setLastAccessedTime(lastAccessedTime);
        settings.setSeenCount(existingCount);

        return settings;
    }


    public final void saveSettings(int accountId, String typeKey, TooltipSettings2 settings) {
        PreferencesEditor extension = accountStore.getAccountInfo(accountId).getExtension(extensionKey);
        extension.putInt(buildKey(typeKey, "count"), settings.seenCount);
        extension.putBoolean(buildKey(typeKey, "acknowledged"), settings.acknowledged);
        extension.putLong(buildKey(typeKey, "last_accessed_time"), settings.lastAccessedTime);

        extension.commit();
    }

    private static String buildKey(String typeKey, String field) {
        // No separator is added: type key "12" gives "12count", and a null type key becomes
        // "nullcount" through String.valueOf.
        return String.valueOf(typeKey).concat(field);
    }

    /** One day in milliseconds, used to determine a recency-based throttle. */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
