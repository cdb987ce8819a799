/*
 * Persists tooltip records in the tooltip settings extension of each account's preferences, under
 * three keys per tooltip id: the id followed by "count", "acknowledged" and "last_accessed_time".
 * Reading treats a count of 0 as no record at all. markAcknowledged writes a record straight into
 * preferences that the caller supplies, and the account listener callbacks do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class TooltipStore implements AccountListener2 {
    private final AccountStore settings;
    public final Clock clock;

    public TooltipStore(Context context) {
        this.settings = ComponentRegistry.get(context, AccountStore.class);
        this.clock = ComponentRegistry.get(context, Clock.class);
    }

    /**
     * Writes all three keys and then applies once, so a record is saved as a whole.
     */
    private static final void writeFields(PreferencesEditor settings, String id, TooltipRecord record) {
        settings.putInt(String.valueOf(id).concat("count"), record.count);
        settings.putBoolean(String.valueOf(id).concat("acknowledged"), record.acknowledged);
        settings.putLong(String.valueOf(id).concat("last_accessed_time"), record.lastAccessTime);
        settings.apply();
    }

    public final TooltipRecord readRecord(int accountId, String id) {
        AccountStore accountStore = this.settings;
        PreferencesEditor pf = accountStore.getAccountInfo(accountId);
        PreferencesEditor settings = pf.getExtension("com.google.android.libraries.social.help.TooltipSettingsExtension");
        int count = settings.getInt(String.valueOf(id).concat("count"), 0);
        // A count of 0 returns a fresh record without reading the other keys, so a record saved
        // with count 0 reads back unacknowledged with time 0 whatever those keys hold.
        if (count == 0) {
            return new TooltipRecord(this, 0, 0L, false);
        }
        long lastAccessTime = settings.getLong(String.valueOf(id).concat("last_accessed_time"));
        boolean acknowledged = settings.getBoolean(String.valueOf(id).concat("acknowledged"), false);
        return new TooltipRecord(this, count, lastAccessTime, acknowledged);
    }

    public final void saveRecord(int accountId, String id, TooltipRecord record) {
        AccountStore accountStore = this.settings;
        PreferencesEditor pf = accountStore.getAccountInfo(accountId);
        PreferencesEditor settings = pf.getExtension("com.google.android.libraries.social.help.TooltipSettingsExtension");
        writeFields(settings, id, record);
    }

    @Override
    public final void onAccountSelected(Context context, PreferencesEditor settings) {
    }

    @Override
    public final void onAccountsChanged(List accounts) {
    }

    public final void markAcknowledged(PreferencesEditor settings, String id) {
        // Count 1, access time 0 and acknowledged true: the count keeps readRecord from treating
        // the record as empty, and the flag makes shouldShow refuse it.
        TooltipRecord record = new TooltipRecord(this, 1, 0L, true);
        writeFields(settings.getExtension("com.google.android.libraries.social.help.TooltipSettingsExtension"), id, record);
    }
}
