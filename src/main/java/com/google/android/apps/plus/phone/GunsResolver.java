/*
 * Chooses between the GUNS and older notification bar adapters from two account properties, and
 * checks that a notification cursor's shape matches the mode in use.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.Property;

public final class GunsResolver {
    public static HostNotificationBarAdapter createHostNotificationBarAdapter(Context context,
            EsAccount account, HostNotificationBarAdapter.RefreshButtonManager refreshButtonManager,
            HostNotificationBarAdapter.LoadMoreNotificationsListener loadMoreListener) {

        return isGunsEnabled(context, account)
                ? new HostNotificationBarAdapter(context, refreshButtonManager, loadMoreListener)
                : new OldHostNotificationBarAdapter(context, refreshButtonManager);
    }

    /**
     * A null cursor counts as non-GUNS, so it is valid only while the feature is off.
     */
    public static boolean isValidCursor(Context context, EsAccount account, Cursor cursor) {
        return isGunsEnabled(context, account) == isGunsCursor(cursor);
    }

    public static boolean isGunsCursor(Cursor cursor) {
        if (cursor == null) {
            return false;
        }
        // A GUNS cursor is recognized only by its tenth column being named key.
        return TextUtils.equals(cursor.getColumnName(9),
                "key");
    }

    public static boolean isGunsEnabled(Context context, EsAccount account) {
        // A null context or account gives false before either property is read.
        return (context != null) && (account != null)
                && (Property.ENABLE_GUNS.getBoolean(context, account)
                        || Property.ENABLE_MOBILE_GUNS.getBoolean(context, account));
    }
}
