package unnamed;

import android.content.Context;

/**
 * The count of the People view's notifications, kept per account under
 * "people_view_notification_count".
 */
public final class PeopleNotificationStore {
    private static final String COUNT_KEY = "people_view_notification_count";

    private PeopleNotificationStore() {
    }

    /**
     * Stores the notifications' count: with reset, the count becomes theirs; else theirs is
     * added to the count stored.
     */
    public static void resetNotifications(Context context, int accountId,
            PeopleNotification[] notifications, boolean reset) {
        PreferencesEditor account = ComponentRegistry.get(context, AccountStore.class)
                .getAccountInfo(accountId);
        int count = reset ? 0 : account.getInt(COUNT_KEY, 0);
        account.putInt(COUNT_KEY, count + notifications.length).commit();
    }
}
