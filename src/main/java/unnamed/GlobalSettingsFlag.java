/*
 * A FlagValue backed by the global multi_cb setting and cached after the first successful read.
 * getValue returns the cached value or reads the setting. SettingsObserver calls refresh on each
 * change, so the cache follows the setting. Both methods lock valueLock, so a read and a refresh
 * never interleave.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

final class GlobalSettingsFlag implements FlagValue {

    public GlobalSettingsFlag(Context context, SubscriptionOptionsFragmentPeer settingsHolder) {
        this.context = context.getApplicationContext();
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final boolean getValue() {
        synchronized (valueLock) {
            return cachedValue.isPresent() ? ((Boolean) cachedValue.get()).booleanValue() : this.refresh();
        }
    }

    // reads the global "multi_cb" setting; only 1 counts as on
    public final boolean refresh() {
        boolean result = false;
        synchronized (valueLock) {
            try {
                String name = "multi_cb";
                ContentResolver resolver = ((Context) settingsHolder.resources).getContentResolver();
                result = Settings.Global.getInt(resolver, name) == 1;
                // If the setting does not exist, the exception skips this line. refresh then
                // returns false and keeps the old cache, so when nothing was cached the next
                // getValue reads the setting again.
                cachedValue = Optional2.of(result);
            } catch (Settings.SettingNotFoundException e) { }
        }
        return result;
    }

    private Optional2 cachedValue = EmptyOptional.INSTANCE;
    private final Object valueLock = new Object();

    public final Context context;
    private final SubscriptionOptionsFragmentPeer settingsHolder;

    /**
     * Set once by FlagValueFactoryImpl under instanceLock. Being volatile, the unlocked null check
     * there sees a fully built object.
     */
    public static volatile GlobalSettingsFlag instance;

    public static final Object instanceLock = new Object();

}   // Class
