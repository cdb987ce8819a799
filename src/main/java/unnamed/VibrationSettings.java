package unnamed;

import android.content.Context;

/** Whether an account's notifications vibrate: its "notifications_vibrate" setting, on unless set off. */
public final class VibrationSettings {
    private VibrationSettings() {
    }

    public static boolean isVibrationEnabled(Context context, int accountId) {
        return ComponentRegistry.get(context, AccountStore.class).getAccount(accountId)
                .getBooleanOrDefault("notifications_vibrate", true);
    }
}
