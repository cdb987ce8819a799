package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.api.FetchNotificationsOperation;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.HttpTransactionMetrics;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.services.plusi.model.CoalescedNotification;
import com.google.api.services.plusi.model.CoalescedNotificationEntityReference;
import com.google.api.services.plusi.model.CoalescedNotificationNotificationMetadata;
import com.google.api.services.plusi.model.SimpleCollapsedLayout;
import com.google.wireless.tacotruck.proto.Data;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The notifications of an account. The notifications service's notifications ("guns") are rows of
 * the guns table, in the order that the server lists them (display_index); their read state is 0
 * unread, 1 read and 2 seen. The paging token and versions of the fetches, and the count of unread
 * notifications, are kept in the account_status row. Each fetched notification is written to the
 * notifications table too (as {@link OldEsNotificationData} writes it), which the notifications
 * list reads through {@link NotificationQuery}.
 */
public class EsNotificationData {

    private static final String TAG = "EsNotificationData";

    public static final List<String> PRIORITY_HIGH =
            Collections.unmodifiableList(Arrays.asList("HIGH"));
    public static final List<String> PRIORITY_HIGH_AND_LOW =
            Collections.unmodifiableList(Arrays.asList("HIGH", "LOW"));

    /** Returned as the next fetch param by a fetch that leaves the stored paging token as it is. */
    public static final byte[] KEEP_EXISTING_FETCH_PARAM = new byte[0];

    /**
     * The columns of the notifications table; readers use their indexes (the list's adapter: 2 the
     * type's name, 3 the second line, 4 the title, 11 the read flag).
     */
    public interface NotificationQuery {
        String[] PROJECTION = {
                "_id", "notif_id", "notification_type", "entity_snippet", "message", "timestamp",
                "circle_data", "pd_gaia_id", "pd_album_id", "pd_album_name", "pd_photo_id",
                "read", "activity_id", "ed_event", "ed_event_id", "ed_creator_id",
                "coalescing_code", "entity_type", "category", "entity_photos_data",
                "entity_squares_data", "square_id", "square_name", "square_photo_url",
                "taggee_photo_ids", "taggee_data_actors", "seen", "enabled"
        };
    }

    /** The columns of the guns table, in the same places as those of the notifications table. */
    public interface GunsQuery {
        String[] PROJECTION = {
                "_id", "key", "priority", "category", "message", "updated_version",
                "actors", "app_id", "entity_reference", "entity_reference_type",
                "push_enabled", "description", "read_state", "is_group", "creation_version",
                "annotation", "notification_type", "heading", "display_index", "deleted",
                "expanded_count", "cover_photo_gaia_id", "cover_photo_name", "cover_photo_url"
        };
    }

    /** The categories of the notifications, by the first word of their type. */
    private static final String[] CATEGORY_PREFIXES = {
            null, "STREAM", "CIRCLE", "PHOTOS", "GAMES", "SYSTEM", "QUESTIONS", "MOBILE",
            "HANGOUT", "ENTITYPROFILE", "EVENTS", "SQUARE", "TARGET"
    };
    private static final int CATEGORY_SYSTEM = 5;
    /** The list's type (a Data.CoalescedNotification.Type name) of each category, or null. */
    private static final String[] CATEGORY_TYPES = {
            null, "POST", "MY_CIRCLE", "PHOTO", "GAMES", "SYSTEM", null, null,
            "HANGOUT", null, "EVENTS_INVITE", null, null
    };

    private static final Object sSyncLock = new Object();

    /**
     * Fetches the notifications that are newer than the last fetch and stores them; false when the
     * fetch failed.
     */
    public static boolean syncNotifications(Context context, EsAccount account,
            EsSyncAdapterService.SyncState syncState, HttpOperation.OperationListener listener) {
        synchronized (sSyncLock) {
            long lastVersion = queryLong(context, account, "last_notification_sync_version");
            FetchNotificationsOperation op = new FetchNotificationsOperation(context, account,
                    null, listener, lastVersion);
            op.start(syncState, new HttpTransactionMetrics());
            if (op.hasError()) {
                if (EsLog.isLoggable(TAG, Log.INFO)) {
                    Log.i(TAG, "syncNotifications error " + op.getErrorCode());
                }
                return false;
            }
            insertNotifications(context, account, op.getNotifications(), lastVersion == 0);
            saveFetchState(context, account, op.getLatestVersion(), op.getLastViewedVersion(),
                    op.getNextFetchParamBytes());
            return true;
        }
    }

    private static void insertNotifications(Context context, EsAccount account,
            List<CoalescedNotification> notifications, boolean replace) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        // Only a fetch that changed the stored notifications tells the highlights, which fetch
        // again when they reload; the older list waits for its load after each fetch.
        boolean changed = false;
        db.beginTransaction();
        try {
            if (replace) {
                changed = db.delete("guns", null, null) > 0;
                changed |= db.delete("notifications", null, null) > 0;
            }
            int index = (int) DatabaseUtils.longForQuery(db,
                    "SELECT IFNULL(MIN(display_index), 0) FROM guns", null);
            if (notifications != null) {
                // The server lists the newest first; new rows go before those already stored.
                for (int i = notifications.size() - 1; i >= 0; i--) {
                    CoalescedNotification notification = notifications.get(i);
                    if (notification == null || notification.key == null) {
                        continue;
                    }
                    ContentValues values = toValues(notification, --index);
                    changed = true;
                    db.insertWithOnConflict("guns", null, values,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    db.insertWithOnConflict("notifications", null, toNotificationValues(values),
                            SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (changed) {
            notifyChange(context, account);
        } else {
            context.getContentResolver().notifyChange(
                    EsProvider.appendAccountParameter(EsProvider.NOTIFICATIONS_URI, account), null);
        }
    }

    private static ContentValues toValues(CoalescedNotification notification, int displayIndex) {
        ContentValues values = new ContentValues();
        values.put("key", notification.key);
        values.put("priority", notification.priority);
        values.put("app_id", notification.appId);
        values.put("updated_version", notification.updatedVersion == null ? 0
                : notification.updatedVersion.longValue());
        values.put("deleted", notification.deleted4 == null ? 0
                : notification.deleted4.longValue());
        values.put("push_enabled", Boolean.TRUE.equals(notification.pushEnabled) ? 1 : 0);
        values.put("read_state", getReadState(notification.readState));
        values.put("display_index", displayIndex);

        String type = null;
        if (notification.notificationMetadata != null
                && !notification.notificationMetadata.isEmpty()) {
            CoalescedNotificationNotificationMetadata metadata =
                    notification.notificationMetadata.get(0);
            type = metadata == null ? null : metadata.notificationType;
        }
        if (type == null && notification.notificationType != null
                && !notification.notificationType.isEmpty()) {
            type = notification.notificationType.get(0);
        }
        values.put("notification_type", type);
        values.put("category", getCategory(type));

        if (notification.entityReference != null && !notification.entityReference.isEmpty()) {
            CoalescedNotificationEntityReference reference = notification.entityReference.get(0);
            if (reference != null) {
                values.put("entity_reference", reference.reference);
                values.put("entity_reference_type", reference.type);
            }
        }

        if (notification.renderInfo != null) {
            if (notification.renderInfo.collapsedInfo != null) {
                if (notification.renderInfo.collapsedInfo.creationTimestampUsec != null) {
                    values.put("creation_version",
                            notification.renderInfo.collapsedInfo.creationTimestampUsec
                                    .longValue());
                }
                if (notification.renderInfo.collapsedInfo.defaultDestination != null) {
                    values.put("destination_url",
                            notification.renderInfo.collapsedInfo.defaultDestination.url);
                }
                SimpleCollapsedLayout layout =
                        notification.renderInfo.collapsedInfo.simpleCollapsedLayout;
                if (layout != null) {
                    values.put("heading", layout.heading);
                    values.put("description", layout.description);
                    values.put("annotation", layout.annotation);
                    values.put("message", TextUtils.isEmpty(layout.heading)
                            ? layout.description : layout.heading);
                    if (layout.profileImage != null && !layout.profileImage.isEmpty()
                            && layout.profileImage.get(0) != null) {
                        values.put("cover_photo_gaia_id", layout.profileImage.get(0).oid);
                        values.put("cover_photo_name", layout.profileImage.get(0).displayName);
                        values.put("cover_photo_url", layout.profileImage.get(0).imageUrl);
                    }
                }
            }
            int expanded = notification.renderInfo.expandedInfo == null
                    || notification.renderInfo.expandedInfo.collapsedInfo == null ? 0
                    : notification.renderInfo.expandedInfo.collapsedInfo.size();
            values.put("expanded_count", expanded);
            values.put("is_group", expanded > 1 ? 1 : 0);
        }
        return values;
    }

    /** The row of the notifications table, which the notifications list reads, of a guns row. */
    private static ContentValues toNotificationValues(ContentValues guns) {
        ContentValues values = new ContentValues();
        values.put("notif_id", guns.getAsString("key"));
        values.put("message", guns.getAsString("message"));
        values.put("notification_type", CATEGORY_TYPES[guns.getAsInteger("category")]);
        if (!TextUtils.equals(guns.getAsString("message"), guns.getAsString("description"))) {
            values.put("entity_snippet", guns.getAsString("description"));
        }
        values.put("timestamp", guns.getAsLong("creation_version"));
        values.put("read", guns.getAsInteger("read_state") == 0 ? 0 : 1);
        // The post that the list's row opens (AndroidNotification.newViewNotificationIntent).
        if ("ACTIVITY".equals(guns.getAsString("entity_reference_type"))) {
            values.put("activity_id", guns.getAsString("entity_reference"));
        }
        // The person who put the user in a circle (the notification's picture), whose profile the
        // list's row opens.
        String actor = guns.getAsString("cover_photo_gaia_id");
        if ("MY_CIRCLE".equals(values.getAsString("notification_type")) && actor != null) {
            String name = guns.getAsString("cover_photo_name");
            try {
                values.put("circle_data", DbCircleActionData.serialize(Data.CircleActionData
                        .newBuilder().addGaiaId(actor).addName(name == null ? "" : name).build()));
            } catch (IOException e) {
                Log.e(TAG, "Failed to serialize the circle data", e);
            }
        }
        return values;
    }

    private static int getReadState(String readState) {
        if ("READ".equals(readState)) {
            return 1;
        }
        return "SEEN".equals(readState) ? 2 : 0;
    }

    private static int getCategory(String type) {
        if (type != null) {
            for (int i = 1; i < CATEGORY_PREFIXES.length; i++) {
                if (type.startsWith(CATEGORY_PREFIXES[i] + "_")) {
                    return i;
                }
            }
        }
        return CATEGORY_SYSTEM;
    }

    private static void saveFetchState(Context context, EsAccount account, long latestVersion,
            long lastViewedVersion, byte[] nextFetchParam) {
        ContentValues values = new ContentValues();
        values.put("last_notification_sync_version", latestVersion);
        values.put("last_viewed_notification_version", lastViewedVersion);
        if (nextFetchParam != KEEP_EXISTING_FETCH_PARAM) {
            values.put("next_read_notifications_fetch_param", nextFetchParam);
        }
        updateAccountStatus(context, account, values);
    }

    /** Deletes the stored notifications and the state of their fetches. */
    /**
     * Whether a notification type of the notifications table (its int notification_type) belongs to
     * events: the types that {@link OldEsNotificationData} files under the event category.
     */
    public static boolean isEventNotificationType(int notificationType) {
        switch (notificationType) {
            case 47:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 62:
            case 67:
                return true;
            default:
                return false;
        }
    }

    /**
     * The int notification_type of a notification type as the JSON notifications carry it (its
     * number, as text); 0 for one that is no number.
     */
    protected static int getNotificationType(String notificationType) {
        if (notificationType == null) {
            return 0;
        }
        try {
            return Integer.parseInt(notificationType.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether a notification type of the notifications table tells of a comment. No file gives
     * these types' numbers; this build's own are 2 (a comment on the user's post) and 3 (a comment
     * on a post that the user commented on).
     */
    public static boolean isCommentNotificationType(int notificationType) {
        return notificationType == 2 || notificationType == 3;
    }

    public static void removeAllData(Context context, EsAccount account) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        db.delete("guns", null, null);
        db.delete("notifications", null, null);
        ContentValues values = new ContentValues();
        values.put("last_notification_sync_version", 0);
        values.putNull("next_read_notifications_fetch_param");
        db.update("account_status", values, null, null);
        notifyChange(context, account);
    }

    public static void saveNotificationCount(Context context, EsAccount account, long count,
            boolean hasUnreadNotifications) {
        ContentValues values = new ContentValues();
        values.put("unviewed_notifications_count", count);
        values.put("has_unread_notifications", hasUnreadNotifications ? 1 : 0);
        updateAccountStatus(context, account, values);
    }

    public static void saveLastViewedNotificationVersion(Context context, EsAccount account,
            long lastViewedVersion) {
        ContentValues values = new ContentValues();
        values.put("last_viewed_notification_version", lastViewedVersion);
        updateAccountStatus(context, account, values);
    }

    /** The token that fetches the next page of older notifications, or null when none is left. */
    public static byte[] queryNextNotificationFetchParam(Context context, EsAccount account) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        Cursor cursor = db.query("account_status",
                new String[] {"next_read_notifications_fetch_param"}, null, null, null, null,
                null);
        try {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static void markNotificationAsRead(Context context, EsAccount account,
            String notificationKey) {
        ContentValues values = new ContentValues(1);
        values.put("read_state", 1);
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .update("guns", values, "key=?", new String[] {notificationKey});
        ContentValues read = new ContentValues(1);
        read.put("read", 1);
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .update("notifications", read, "notif_id=?", new String[] {notificationKey});
        notifyChange(context, account);
    }

    public static void markAllNotificationsAsRead(Context context, EsAccount account) {
        ContentValues values = new ContentValues(1);
        values.put("read_state", 1);
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .update("guns", values, null, null);
        ContentValues read = new ContentValues(1);
        read.put("read", 1);
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .update("notifications", read, null, null);
        notifyChange(context, account);
    }

    /** The version (in microseconds) of the newest stored notification, or -1 when none is. */
    public static double getLatestNotificationTimestamp(Context context, EsAccount account) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        return DatabaseUtils.longForQuery(db,
                "SELECT IFNULL(MAX(updated_version), -1) FROM guns", null);
    }

    private static long queryLong(Context context, EsAccount account, String column) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        Cursor cursor = db.query("account_status", new String[] {column}, null, null, null,
                null, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static void updateAccountStatus(Context context, EsAccount account,
            ContentValues values) {
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .update("account_status", values, null, null);
    }

    private static void notifyChange(Context context, EsAccount account) {
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.GUNS_URI, account), null);
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.NOTIFICATIONS_URI, account), null);
    }
}
