package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications of an account for one filter (ActorLoader), read from the account's
 * notifications table (LazyInitLock's queries), newest first: IMPORTANT and OTHER by the row's
 * priority (the filter's FetchCategory, as GunsDataService.toCategory maps it), UNREAD by the
 * row's read state, SYSTEM_TRAY the rows shown in the tray (a system tray version).
 */
public final class AccountNotificationQueue implements NotificationQueue {
    private final Context context;

    public AccountNotificationQueue(Context context) {
        this.context = context;
    }

    @Override
    public ActorResponse getNotifications(int accountId, NotificationFilter filter) {
        String where;
        String[] args;
        if (filter == NotificationFilter.UNREAD) {
            where = "read_state = ?";
            args = new String[] {Integer.toString(ReadState.UNREAD.value)};
        } else if (filter == NotificationFilter.SYSTEM_TRAY) {
            where = "system_tray_version > 0";
            args = null;
        } else {
            where = "priority = ?";
            args = new String[] {Integer.toString(GunsDataService.toCategory(filter).priority)};
        }
        List<NotificationItem> items = new ArrayList<>();
        NotificationCursor cursor = new NotificationCursor(
                LazyInitLock.queryNotificationsSorted(context, accountId, where, args));
        try {
            while (cursor.moveToNext()) {
                items.add(cursor.getNotification());
            }
        } finally {
            cursor.close();
        }
        return new ActorResponse(items);
    }

    /** No filter is kept per account: each call names its own. */
    @Override
    public void clearFilter(int accountId) {
    }
}
