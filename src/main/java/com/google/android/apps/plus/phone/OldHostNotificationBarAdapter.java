/*
 * Fills the notification bar from a single notification cursor when GUNS is off.
 * performSetNotifications places that cursor in section 2, sets the empty-state section, and
 * derives the read, pending-read and unread counts from each row's local read state.
 * bindNotificationView then pulls each row's fields by column index and passes them to the base
 * class binding.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.google.android.apps.plus.content.DbDataAction;

/**
 * Host notification bar adapter used when GUNS is disabled.
 */
public final class OldHostNotificationBarAdapter extends HostNotificationBarAdapter {
    public OldHostNotificationBarAdapter(Context context,
            HostNotificationBarAdapter.RefreshButtonManager refreshButtonManager) {
        // No load-more listener is passed to the base adapter.
        super(context, refreshButtonManager, null);
    }

    @Override
    protected final void performSetNotifications(Cursor cursor, boolean hasMoreNotifications) {
        clearPendingDismiss();
        changeCursor(0, null);
        mNotificationCount = cursor == null ? 0 : cursor.getCount();
        changeCursor(2, cursor);
        changeCursor(3, null);
        // Section 1 holds the empty-state cursor only when there are no notifications; otherwise
        // it is cleared.
        Cursor emptyCursor = (mNotificationCount == 0 ? getEmptyCursor() : null);
        changeCursor(1, emptyCursor);
        mReadNotificationCount = 0;
        mPendingReadNotificationMap.clear();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int cursor_local_read_state = cursor.getInt(12);
                final boolean isRead;
                boolean isPendingRead = false;
                // A local_read_state of 2 marks a read that is still pending and 1 a confirmed
                // read; any other value counts as unread.
                if (cursor_local_read_state == 2) {
                    isRead = false;
                    isPendingRead = true;
                } else if (cursor_local_read_state == 1){
                    isRead = true;
                } else {
                    isRead = false;
                }
                if (isPendingRead) {
                    String cursor_id =
                            cursor.getString(1);
                    // The map serves as a set of pending ids, so repeated ids count only once
                    // toward its size.
                    mPendingReadNotificationMap.put(cursor_id, null);
                } else {
                    if (isRead) {
                        mReadNotificationCount++;
                    }
                }
            } while (cursor.moveToNext());
        }
        // Example: 10 rows with 3 read and 2 pending leave 5 unread.
        mUnreadNotificationCount = mNotificationCount - mReadNotificationCount
                - mPendingReadNotificationMap.size();
    }

    @Override
    protected final void bindNotificationView(View view, Cursor cursor, final int viewType) {
        int local_read_state = cursor.getInt(12);
        String id = cursor.getString(1);
        cursor.getLong(5);
        int cursorPosition = cursor.getPosition();
        int type = cursor.getInt(3);
        int activityType = cursor.getInt(16);
        String message = cursor.getString(4);
        byte[] dataActions = cursor.getBlob(6);
        // Data actions are deserialized only when the blob column is non-null; the remaining
        // arguments are fixed as null or 0.
        bindNotificationView(view, id, local_read_state, viewType, cursorPosition,
                type, activityType, null, message, null,
                dataActions != null
                        ? DbDataAction.getDataActorList(DbDataAction.deserializeDataActionList(dataActions))
                        : null,
                0L);
    }
}
