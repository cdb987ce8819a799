/*
 * One-shot preference listener that runs its callback on the first change seen while it is still
 * in DownloadManager.pendingListeners and the manager's state is not 2. It then removes itself
 * from that set and unregisters.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final Context context;
    final Runnable callback;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        Runnable runnable;
        if (ComponentRegistry.get(context.getApplicationContext(), DownloadManager.class).getState() == 2) {
            return;
        }
        // Membership is checked and removed under the set's lock, so only one change event can
        // claim the callback.
        synchronized (DownloadManager.pendingListeners) {
            PrefsChangeListener listener = this;
            if (!DownloadManager.pendingListeners.contains(listener)) {
                runnable = null;
            } else {
                runnable = listener.callback;
                DownloadManager.pendingListeners.remove(listener);
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
            }
        }
        // The callback runs after the lock is released, so it does not hold pendingListeners while
        // it executes.
        if (runnable != null) {
            runnable.run();
        }
    }

    public PrefsChangeListener(Context context, Runnable runnable) {
        this.context = context;
        callback = runnable;
    }
}
