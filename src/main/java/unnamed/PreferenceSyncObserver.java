/*
 * Listens to the default shared preferences with a PreferenceBackupListener between the host's
 * start and stop, registering itself with the registrar on construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceSyncObserver implements LifecycleComponent, StartListener,
        StopListener {
    private final Context context;
    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly, and the
     * same instance must be passed to unregister.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    public PreferenceSyncObserver(final Context context, final ComponentRegistrar3 activityArgs) {
        this.context = context;
        prefListener = new PreferenceBackupListener(context);
        activityArgs.register(this);
    }

    @Override
    public final void onStart() {
        PreferenceStore.getDefaultSharedPreferences(context)
                .registerOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    public final void onStop() {
        PreferenceStore.getDefaultSharedPreferences(context)
                .unregisterOnSharedPreferenceChangeListener(prefListener);
    }
}
