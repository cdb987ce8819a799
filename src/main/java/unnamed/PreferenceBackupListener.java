package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * PreferenceSyncObserver's listener: a changed app preference is data that the backup holds, so
 * each change tells the backup manager (PlusBackupManagerUtil.notifyBackupDataChanged).
 */
public final class PreferenceBackupListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final Context context;

    public PreferenceBackupListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        PlusBackupManagerUtil.notifyBackupDataChanged(context);
    }
}
