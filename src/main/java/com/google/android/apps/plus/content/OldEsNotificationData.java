/*
 * Keeps a per-account SQLite table of notifications in step with the server and answers the
 * queries behind the status-bar notification. syncNotifications is the entry point. Under one
 * process-wide lock it picks a start timestamp from the table and fetches up to three pages
 * through GetNotificationItemsOperation. It then collapses duplicate ids to their newest copy,
 * sorts the list newest first and hands it to insertNotifications, which turns each item into a
 * row inside one transaction, records an analytics event and notifies content observers. The mark
 * methods change the read and seen columns that the unread count and getNotificationsToDisplay
 * filter on, and cleanupData trims the table to its newest rows.
 */
package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.AnalyticsInfo;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.GetNotificationItemsOperation;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.HttpTransactionMetrics;
import com.google.android.apps.plus.phone.InstantUpload;
import com.google.android.apps.plus.service.AndroidNotification;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.DataAction;
import com.google.api.services.plusi.model.DataActor;
import com.google.api.services.plusi.model.DataCoalescedItem;
import com.google.api.services.plusi.model.DataItem;
import com.google.api.services.plusi.model.DataKvPair;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.EntityPhotosData;
import com.google.api.services.plusi.model.EntityPhotosDataJson;
import com.google.api.services.plusi.model.EntitySquaresData;
import com.google.api.services.plusi.model.EntitySquaresDataJson;
import com.google.api.services.plusi.model.EntitySquaresDataNewModerator;
import com.google.api.services.plusi.model.EntitySquaresDataSquareInvite;
import com.google.api.services.plusi.model.EntitySquaresDataSquareMembershipApproved;
import com.google.api.services.plusi.model.EntitySquaresDataSquareMembershipRequest;
import com.google.api.services.plusi.model.EntitySquaresDataSquareNameChange;
import com.google.api.services.plusi.model.EntitySquaresDataSquareSubscription;
import com.google.api.services.plusi.model.EntityUpdateData;
import com.google.api.services.plusi.model.EntityUpdateDataSummarySnippet;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.PlusPhoto;
import com.google.api.services.plusi.model.Update;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class holds the logic related to Notifications
 */
public final class OldEsNotificationData extends EsNotificationData {

    /**
     * Column order matters: the scan in insertNotifications reads index 0 as the notification id
     * and index 1 as its stored timestamp.
     */
    private interface IdAndTimestampQuery {
        static final String[] PROJECTION = {
            "notif_id", "timestamp"
        };
    }
    /**
     * Single-column projection that cleanupData uses to collect the ids of the oldest rows it is
     * about to delete.
     */
    private interface NotificationIdsQuery {
        static final String[] PROJECTION = {
            "notif_id",
        };
    }
    /**
     * Single-column projection shared by the two timestamp lookups, both of which read it with
     * getDouble(0) from the first row only.
     */
    private interface NotificationTimestampsQuery {
        static final String[] PROJECTION = {
            "timestamp",
        };
    }

    private static final String TAG = "OldEsNotificationData";

    /**
     * Row count that cleanupData trims the table down to; anything beyond it is removed oldest
     * timestamp first.
     */
    private static final long NUMBER_OF_NOTIFS_TO_KEEP = 200;

    /**
     * Maps the server's category string to the integer stored in the category column.
     * insertNotifications stores CATEGORY_GENERIC_CATEGORY for any string missing from this map,
     * including null and empty ones.
     */
    private static final Map<String, Integer> MAP_CATEGORY = new HashMap<String, Integer>();
    /**
     * Maps the server's entity reference type string to the integer stored in entity_type. Strings
     * that are missing, empty or null become ENTITY_TYPE_UNKNOWN_ENTITY_TYPE.
     */
    private static final Map<String, Integer> MAP_ENTITY_TYPE = new HashMap<String, Integer>();

    /**
     * Static, so it serializes syncNotifications across every account and every caller in the
     * process, not per account.
     */
    private static final Object mSyncLock = new Object();

    /**
     * Defines unread for this class. read=0 leaves out both acknowledged (1) and read (2) rows,
     * and seen or disabled rows are excluded too. getNotificationsToDisplay uses the same filter,
     * so the count and the displayed list agree.
     */
    private static final String SQL_COUNT_UNREAD_NOTIFICATIONS = String.format(
            "SELECT COUNT(*) FROM %s WHERE %s", "notifications",
            "read=0 AND seen=0 AND enabled=1");
    /**
     * Newest stored timestamp. insertNotifications reads it with longForQuery, so the value comes
     * back as a long rather than a double.
     */
    private static final String SQL_MAX_TIMESTAMP = String.format(
            "SELECT MAX(%s) FROM %s", "timestamp", "notifications");

    /**
     * Notification Category
     */
    private static final int CATEGORY_STREAM = 1;
    private static final int CATEGORY_CIRCLE = 2;
    /**
     * Only rows in this category get entity_photos_data and the entity photo's ids. An empty or
     * deleted message in this category gets the photo-deleted text.
     */
    private static final int CATEGORY_PHOTO = 3;
    private static final int CATEGORY_GAMES = 4;
    private static final int CATEGORY_SYSTEM = 5;
    private static final int CATEGORY_QUESTIONS = 6;
    private static final int CATEGORY_MOBILE = 7;
    private static final int CATEGORY_HANGOUT = 8;
    private static final int CATEGORY_ENTITYPROFILE = 9;
    /**
     * Besides the EVENTS mapping, insertNotifications also forces this category for the listed
     * event notification types and for any update whose activity embeds an event.
     */
    private static final int CATEGORY_EVENT = 10;
    private static final int CATEGORY_SQUARE = 11;
    private static final int CATEGORY_TARGET = 12;
    /**
     * Stored for any category string absent from MAP_CATEGORY. It has the same value as
     * ENTITY_TYPE_UNKNOWN_ENTITY_TYPE, but the two go to different columns.
     */
    private static final int CATEGORY_GENERIC_CATEGORY = 65535;

    /**
     * Entity Type
     */
    private static final int ENTITY_TYPE_ACTIVITY = 1;
    private static final int ENTITY_TYPE_PHOTO = 2;
    private static final int ENTITY_TYPE_QUESTION = 3;
    private static final int ENTITY_TYPE_DEPRECATED_SYSTEM_TACO = 4;
    private static final int ENTITY_TYPE_MATERIALIZED_TORTILLA = 5;
    private static final int ENTITY_TYPE_RESHARED = 6;
    private static final int ENTITY_TYPE_ALBUM = 7;
    private static final int ENTITY_TYPE_CIRCLE_SHARE = 8;
    private static final int ENTITY_TYPE_EVENT = 9;
    // Fallback for unknown entity types
    private static final int ENTITY_TYPE_UNKNOWN_ENTITY_TYPE = 65535;

    static {

        // Initialize notification categories map
        MAP_CATEGORY.put("CIRCLE", CATEGORY_CIRCLE);
        MAP_CATEGORY.put("ENTITYPROFILE", CATEGORY_ENTITYPROFILE);
        MAP_CATEGORY.put("EVENTS", CATEGORY_EVENT);
        MAP_CATEGORY.put("GAMES", CATEGORY_GAMES);
        MAP_CATEGORY.put("GENERIC_CATEGORY", CATEGORY_GENERIC_CATEGORY);
        MAP_CATEGORY.put("HANGOUT", CATEGORY_HANGOUT);
        MAP_CATEGORY.put("MOBILE", CATEGORY_MOBILE);
        MAP_CATEGORY.put("PHOTOS", CATEGORY_PHOTO);
        MAP_CATEGORY.put("QUESTIONS", CATEGORY_QUESTIONS);
        MAP_CATEGORY.put("SQUARE", CATEGORY_SQUARE);
        MAP_CATEGORY.put("STREAM", CATEGORY_STREAM);
        MAP_CATEGORY.put("SYSTEM", CATEGORY_SYSTEM);
        MAP_CATEGORY.put("TARGET", CATEGORY_TARGET);

        // Initialize entity type map
        MAP_ENTITY_TYPE.put("ACTIVITY", ENTITY_TYPE_ACTIVITY);
        MAP_ENTITY_TYPE.put("ALBUM", ENTITY_TYPE_ALBUM);
        MAP_ENTITY_TYPE.put("CIRCLE_SHARE", ENTITY_TYPE_CIRCLE_SHARE);
        MAP_ENTITY_TYPE.put("DEPRECATED_SYSTEM_TACO", ENTITY_TYPE_DEPRECATED_SYSTEM_TACO);
        MAP_ENTITY_TYPE.put("EVENT", ENTITY_TYPE_EVENT);
        MAP_ENTITY_TYPE.put("MATERIALIZED_TORTILLA", ENTITY_TYPE_MATERIALIZED_TORTILLA);
        MAP_ENTITY_TYPE.put("PHOTO", ENTITY_TYPE_PHOTO);
        MAP_ENTITY_TYPE.put("QUESTION", ENTITY_TYPE_QUESTION);
        MAP_ENTITY_TYPE.put("RESHARED", ENTITY_TYPE_RESHARED);
        MAP_ENTITY_TYPE.put("UNKNOWN_ENTITY_TYPE", ENTITY_TYPE_UNKNOWN_ENTITY_TYPE);
    }

    /**
     * Writes one sync's items into the notifications table and logs the result. The list arrives
     * from syncNotifications newest first, which is also the order of the id lists sent to
     * analytics. actors holds every actor fetched in the sync, keyed by actor id. Anything at or
     * before lastReadTime is stored as read. fromTickle only picks the analytics action and view.
     */
    private static void insertNotifications(Context context, EsAccount account,
            List<DataCoalescedItem> notifications,
            double oldestUnreadNotification, double lastReadTime, boolean fromTickle,
            Map<String, DataActor> actors) throws IOException {

        // Both logging values depend only on fromTickle. A tickle-driven sync logs as fetched from
        // tickle under the system view; any other sync logs as a user refresh under the widget
        // view.
        OzActions actionForLogging = fromTickle ? OzActions.NOTIFICATION_FETCHED_FROM_TICKLE
                : OzActions.NOTIFICATION_FETCHED_FROM_USER_REFRESH;

        OzViews startViewForLogging = fromTickle ? OzViews.NOTIFICATIONS_SYSTEM
                : OzViews.NOTIFICATIONS_WIDGET;

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();

        try {
            // The whole batch, including the unread counts taken before and after it, runs in one
            // transaction. If an exception escapes before setTransactionSuccessful, endTransaction
            // in the finally block rolls every row back.
            db.beginTransaction();
            // Taken before any write, so the analytics event can report the unread count both
            // before and after this batch.
            long prevUnreadCount = getUnreadCount(db);

            // An empty fetch writes nothing. Its return skips the observer notifications at the
            // end of the method, so observers hear about an empty result only through the branch
            // below.
            if (notifications.isEmpty()) {
                // oldestUnreadNotification is at or below zero when syncNotifications found no
                // stored row to start from, because both of its lookups return -1. An empty result
                // against an empty table therefore still tells observers to refresh.
                if (oldestUnreadNotification <= 0) {
                    // Notify that the data has changed, so everything stays in
                    // sync.
                    context.getContentResolver().notifyChange(
                            EsProvider.appendAccountParameter(EsProvider.NOTIFICATIONS_URI,
                                    account),
                            null);
                }

                db.setTransactionSuccessful();

                Bundle extraData = new Bundle();
                // Nothing was written, so the current and previous unread counts are the same
                // number.
                extraData.putInt("extra_num_unread_notifi", (int) prevUnreadCount);
                extraData.putInt("extra_prev_num_unread_noti", (int) prevUnreadCount);

                EsAnalytics.postRecordEvent(context, account,
                    new AnalyticsInfo(startViewForLogging),
                    actionForLogging, extraData);
                return;
            }

            // Find out which notifications we already have
            HashMap<String, Double> existingNotifications = new HashMap<String, Double>();
            // Loads every stored id with its timestamp once, so each incoming item can be checked
            // against its stored copy without a query per item.
            Cursor cursor = db.query("notifications", IdAndTimestampQuery.PROJECTION,
                    null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    existingNotifications.put(cursor.getString(0), cursor.getDouble(1));
                }
            } finally {
                cursor.close();
            }

            // Taken before this batch is written; items strictly newer than it are reported as new
            // in analytics. longForQuery drops any fraction: a stored maximum of 1500.7 reads as
            // 1500, so an incoming 1500.5 counts as newer.
            long lastTimestamp = DatabaseUtils.longForQuery(db, SQL_MAX_TIMESTAMP, null);

            // Three parallel lists that gain one entry per new item, in iteration order. typeList
            // and coalescingCodeList only go into the analytics bundle together.
            ArrayList<String> notificationList = new ArrayList<String>();
            ArrayList<Integer> typeList = new ArrayList<Integer>();
            ArrayList<String> coalescingCodeList = new ArrayList<String>();
            // One ContentValues is reused for every row. The clear below keeps columns set only
            // for some items, such as activity_id or square_id, from carrying over into the next
            // row.
            ContentValues values = new ContentValues();

            // Insert all received notifications
            for (DataCoalescedItem notification : notifications) {
                // Items without an id or a coalescing code are dropped entirely: they are neither
                // stored nor counted as new.
                if (TextUtils.isEmpty(notification.id) || TextUtils.isEmpty(notification.coalescingCode)) {
                    continue;
                }
                
                String notifId = notification.id;
                String coalescingCode = notification.coalescingCode;
                double notifTimeStamp = PrimitiveUtils.safeDouble(
                        notification.timestamp);
                boolean entityDeleted = PrimitiveUtils.safeBoolean(
                        notification.isEntityDeleted);

                // Check for a known category and fall back to GENERIC_CATEGORY
                // if the category is null or unknown.
                String category = notification.category;
                // For example "PHOTOS" maps to 3, while "PHOTO", which is only a key in the entity
                // type map, falls back to 65535.
                int categoryId = TextUtils.isEmpty(category) || !MAP_CATEGORY.containsKey(category)
                        ? CATEGORY_GENERIC_CATEGORY :
                        MAP_CATEGORY.get(category);

                String entityReferenceType = notification.entityReferenceType;
                int entityType = TextUtils.isEmpty(entityReferenceType)
                        || !MAP_ENTITY_TYPE.containsKey(entityReferenceType)
                                ? ENTITY_TYPE_UNKNOWN_ENTITY_TYPE
                                : MAP_ENTITY_TYPE.get(entityReferenceType);

                // An item is read if the server says so or if it is not newer than the account's
                // last read time. With lastReadTime 1000, an item at 999 is stored read even if
                // the server flag is false, while an item at 1001 follows the flag.
                boolean isRead = (PrimitiveUtils.safeBoolean(notification.isRead))
                        || notifTimeStamp <= lastReadTime;

                if (EsLog.isLoggable(TAG, Log.INFO)) {
                    StringBuilder data = new StringBuilder();
                    data.append("Notification id: ").append(notifId);
                    data.append(", coalescingCode: ").append(coalescingCode);
                    data.append(", category: ").append(notification.category);
                    data.append(", filterType: ").append(notification.filterType);
                    data.append(", timestamp: ").append(notifTimeStamp);
                    data.append(", read: ").append(isRead);
                    data.append(", entityDeleted: ").append(entityDeleted);
                    data.append(", pushEnabled: ").append(notification.pushEnabled);
                    if (notification.entityData != null && notification.entityData.summarySnippet != null) {
                        data.append(", snippet: ").append(notification.entityData.summarySnippet.summaryPlaintext);
                    }
                    Log.i(TAG, data.toString());
                }

                // A stored row with the same timestamp that is still unread is left as it is, so
                // its local seen flag is not reset to 0. An item that is now read, or whose
                // timestamp changed, is rewritten in full.
                Double existingTimestamp = existingNotifications.get(notifId);
                if (existingTimestamp != null && existingTimestamp.doubleValue() == notifTimeStamp && !isRead) {
                    if (EsLog.isLoggable(TAG, Log.INFO)) {
                        Log.i(TAG,
                                "Ignore notification with same timestamp and not read. Id: "
                                        + notifId);
                    }
                    continue;
                }

                values.clear();
                values.put("notif_id", notifId);
                values.put("coalescing_code", coalescingCode);
                values.put("timestamp", notifTimeStamp);
                values.put("entity_type", entityType);

                // activity_id is stored only for stream notifications that carry an entity
                // reference; other rows leave the column unset.
                if (categoryId == CATEGORY_STREAM && notification.entityReference != null) {
                    values.put("activity_id", notification.entityReference);
                }

                // Stays 0 when there are no actions or when every action is null or has no items.
                int type = 0;
                if (notification.action != null && notification.action.size() > 0) {
                    for (DataAction action : notification.action) {
                        if (action == null || action.item == null || action.item.isEmpty()) {
                            continue;
                        }

                        // Avatar URLs are compressed in place on the shared actor objects. That
                        // changed state is what serializeDataActionList sees when the action list
                        // is stored below.
                        List<DataActor> actorList = new ArrayList<DataActor>();
                        for (DataItem item : action.item) {
                            DataActor actor = item.actor;

                            if (actor != null) {
                                if (actor.photoUrl != null) {
                                    actor.photoUrl = EsAvatarData.compressAvatarUrl(actor.photoUrl);
                                }

                                actorList.add(actor);

                                if (EsLog.isLoggable(TAG, Log.INFO)) {
                                    Log.i(TAG,
                                            "- Actor name: " + actor.name + " gaiaId: "
                                                    + actor.obfuscatedGaiaId + " photoUrl: "
                                                    + actor.photoUrl);
                                }
                            }
                        }

                        // The type comes from the first item of the last
                        // non-empty action.
                        type = getNotificationType(action.item.get(0).notificationType);
                    }

                    // The serializer gets the whole action list as received, null and empty
                    // entries included, even though the type only came from non-empty ones.
                    values.put("circle_data",
                            DbDataAction.serializeDataActionList(notification.action));
                }
                values.put("notification_type", type);
                values.put("read", isRead);

                // New notifications start out unseen.
                values.put("seen", 0);
                // When the server gives no push flag, enabled mirrors isRead. An unread item
                // without the flag is therefore stored disabled and stays out of both the unread
                // count and the display query.
                if (notification.pushEnabled != null) {
                    values.put("enabled", notification.pushEnabled);
                } else {
                    values.put("enabled", isRead);
                }

                // These notification types belong to events.
                boolean isEventType = false;
                // Matching any of these types forces CATEGORY_EVENT whatever the server's category
                // string was. The type tested is the one taken from the last non-empty action.
                switch (type) {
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
                        isEventType = true;
                        break;
                }

                if (isEventType) {
                    categoryId = CATEGORY_EVENT;
                }

                // isEvent can still turn true further down when the update's activity embeds an
                // event.
                boolean isEvent = categoryId == CATEGORY_EVENT;

                // Get the taggees
                if (type == 18 && notification.opaqueClientFields != null) {
                    for (DataKvPair kvPair : notification.opaqueClientFields) {
                        if (TextUtils.equals("TAGGEE_OGIDS", kvPair.key)
                            && !TextUtils.isEmpty(kvPair.value)) {
                            List<DataActor> actorList =
                                PhotoTaggeeData.createDataActorList(actors, kvPair.value);
                            if (!actorList.isEmpty()) {
                                values.put("taggee_data_actors",
                                    DbDataActor.serializeDataActorList(actorList));
                            }
                        } else if (TextUtils.equals("TAGGEE_PHOTO_IDS", kvPair.key)
                            && !TextUtils.isEmpty(kvPair.value)) {
                            values.put("taggee_photo_ids", kvPair.value);
                        }
                    }
                }

                // Stays null when there is no summary snippet, and the deleted-entity text below
                // then replaces it.
                String message = null;
                if (notification.entityData != null) {
                    if (notification.entityData.summarySnippet != null) {
                        message = notification.entityData.summarySnippet.summaryPlaintext;
                    }

                    String ownerId = null;
                    String albumId = null;
                    String albumName = null;
                    Long photoId = null;
                    if (notification.entityData.update != null) {
                        EntityUpdateData update = notification.entityData.update;
                        // The embedded activity is stored through EsPostsData before the
                        // notification row itself is written.
                        if (update.activity != null) {
                            // Insert the activity.
                            List<Update> updates = new ArrayList<Update>(1);
                            updates.add(update.activity);
                            EsPostsData.insertActivitiesAndOverwrite(context, account, null,
                                    updates, "DEFAULT", false);
                        }

                        // Takes the first non-empty field in a fixed order: annotation, title,
                        // then the summary's body, activity content and header. Nothing is stored
                        // when every field is empty.
                        String entitySnippet = null;
                        if (!TextUtils.isEmpty(update.safeAnnotationHtml)) {
                            entitySnippet = update.safeAnnotationHtml;
                        } else if (!TextUtils.isEmpty(update.safeTitleHtml)) {
                            entitySnippet = update.safeTitleHtml;
                        } else if (update.summary != null) {
                            EntityUpdateDataSummarySnippet summarySnippet = update.summary;
                            if (!TextUtils.isEmpty(summarySnippet.bodySanitizedHtml)) {
                                entitySnippet = summarySnippet.bodySanitizedHtml;
                            } else if (!TextUtils.isEmpty(
                                        summarySnippet.activityContentSanitizedHtml)) {
                                entitySnippet = summarySnippet.activityContentSanitizedHtml;
                            } else if (!TextUtils.isEmpty(summarySnippet.headerSanitizedHtml)) {
                                entitySnippet = summarySnippet.headerSanitizedHtml;
                            }
                        }

                        if (!TextUtils.isEmpty(entitySnippet)) {
                            values.put("entity_snippet", entitySnippet);
                        }

                        // The photo ids are first taken from the activity's embedded photo. The
                        // entity photos block below can overwrite them field by field.
                        if (notification.entityData.update.activity != null
                                && notification.entityData.update.activity.embed != null
                                && notification.entityData.update.activity.embed.plusPhoto != null) {
                            // Notification includes a photo.
                            PlusPhoto photo = notification.entityData.update.activity.embed.plusPhoto;
                            ownerId = photo.ownerObfuscatedId;
                            albumId = photo.albumId;
                            // A photo id that isn't a number is logged and leaves photoId null.
                            try {
                                if (!TextUtils.isEmpty(photo.photoId)) {
                                    photoId = Long.parseLong(photo.photoId);
                                }
                            } catch (NumberFormatException e) {
                                if (EsLog.isLoggable(TAG, Log.ERROR)) {
                                    Log.e(TAG, "Invalid photoId " + e);
                                }
                            }
                        }
                    }

                    EntityPhotosData photo = notification.entityData.photos;
                    // Only for the photo category. When both sources exist, the entity photo's id,
                    // album and owner replace the embedded photo's values one field at a time, and
                    // the album name comes only from here. If the embedded id is 5 and the entity
                    // id is "abc", pd_photo_id stays 5.
                    if (categoryId == CATEGORY_PHOTO && photo != null) {
                        values.put("entity_photos_data",
                                EntityPhotosDataJson.getInstance().toByteArray(photo));

                        if (photo.photo != null && !photo.photo.isEmpty()) {
                            // Notification includes an entity photo.
                            DataPhoto dataPhoto = photo.photo.get(0);
                            if (dataPhoto != null) {
                                try {
                                    if (!TextUtils.isEmpty(dataPhoto.id)) {
                                        photoId = Long.parseLong(dataPhoto.id);
                                    }
                                } catch (NumberFormatException e) {
                                    if (EsLog.isLoggable(TAG, Log.ERROR)) {
                                        Log.e(TAG, "Invalid photoId " + e);
                                    }
                                }

                                if (dataPhoto.album != null) {
                                    albumId = dataPhoto.album.id;
                                    albumName = dataPhoto.album.title;
                                }

                                if (dataPhoto.owner != null) {
                                    ownerId = dataPhoto.owner.id;
                                }
                            }
                        }
                    }

                    if (EsLog.isLoggable(TAG, Log.INFO)) {
                        if (!TextUtils.isEmpty(ownerId) || !TextUtils.isEmpty(albumId)
                                || photoId != null) {
                            Log.i(TAG,
                                    "- Photo ownerId: " + ownerId + " albumId: " + albumId +
                                            " photoId: " + photoId);
                        }
                    }

                    // Each photo column is written only when a value was found, so rows without
                    // photo data leave these columns unset.
                    if (!TextUtils.isEmpty(ownerId)) {
                        values.put("pd_gaia_id", ownerId);
                    }

                    if (!TextUtils.isEmpty(albumId)) {
                        values.put("pd_album_id", albumId);
                    }

                    if (!TextUtils.isEmpty(albumName)) {
                        values.put("pd_album_name", albumName);
                    }

                    if (photoId != null) {
                        values.put("pd_photo_id", photoId);
                    }

                    if (notification.entityData.squares != null) {

                        EntitySquaresData data = notification.entityData.squares;
                        // The whole squares payload is stored as JSON bytes regardless of which of
                        // its lists are filled; the square id is then picked out of it.
                        values.put("entity_squares_data",
                                EntitySquaresDataJson.getInstance().toByteArray(data));

                        // Get Square ID
                        String squareId;
                        EntitySquaresDataSquareInvite squareInvite;
                        EntitySquaresDataSquareMembershipApproved squareMembershipApproved;
                        EntitySquaresDataSquareMembershipRequest squareMembershipRequest;
                        EntitySquaresDataNewModerator squaresDataNewModerator;
                        EntitySquaresDataSquareNameChange nameChange;
                        EntitySquaresDataSquareSubscription squareSubscription;

                        // The square id comes from the first element of the first non-empty list,
                        // in the order invite, membershipApproved, membershipRequest,
                        // newModerator, squareNameChange, subscription. Once a list is chosen,
                        // later lists are not consulted, even if the chosen element's id turns out
                        // null.
                        if (data.invite != null && data.invite.size() > 0
                                && (squareInvite = data.invite.get(0)) != null
                                && squareInvite.square != null) {
                            squareId = squareInvite.square.oid;
                        } else if (data.membershipApproved != null && data.membershipApproved.size() > 0
                                && (squareMembershipApproved = data.membershipApproved.get(0)) != null
                                && squareMembershipApproved.square != null) {
                            squareId = squareMembershipApproved.square.oid;
                        } else if (data.membershipRequest != null && data.membershipRequest.size() > 0
                                && (squareMembershipRequest = data.membershipRequest.get(0)) != null
                                && squareMembershipRequest.square != null) {
                            squareId = squareMembershipRequest.square.oid;
                        } else if (data.newModerator != null && data.newModerator.size() > 0
                                && (squaresDataNewModerator = data.newModerator.get(0)) != null) {
                            squareId = squaresDataNewModerator.squareOid;
                        } else if (data.squareNameChange != null && data.squareNameChange.size() > 0
                                && (nameChange = data.squareNameChange.get(0)) != null) {
                            squareId = nameChange.squareOid;
                        } else if (data.subscription != null && data.subscription.size() > 0
                                && (squareSubscription = data.subscription.get(0)) != null
                                && squareSubscription.square != null) {
                            squareId = squareSubscription.square.oid;
                        } else {
                            if (EsLog.isLoggable(TAG, Log.ERROR)) {
                                Log.e(TAG, "No Square ID in notification:\n"
                                        + EntitySquaresDataJson.getInstance().toPrettyString(data));
                            }
                            squareId = null;
                        }
                        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                            Log.d(TAG, "- squareId: " + squareId);
                        }

                        if (!TextUtils.isEmpty(squareId)) {
                            values.put("square_id", squareId);

                            // The actors map is keyed by actor id, so the square's name and avatar
                            // are found only when the fetch returned an actor whose id equals the
                            // square id.
                            DataActor squareActor = actors.get(squareId);
                            if (squareActor != null) {
                                values.put("square_name", squareActor.name);
                                values.put("square_photo_url",
                                        EsAvatarData.compressAvatarUrl(squareActor.photoUrl));
                            }
                        }
                    }

                    // An embedded event makes the row an event for any notification type, not only
                    // those in the switch above, and stores the event and creator ids.
                    if (notification.entityData.update != null
                            && notification.entityData.update.activity != null
                            && notification.entityData.update.activity.embed != null
                            && notification.entityData.update.activity.embed.plusEvent != null) {

                        isEvent = true;
                        categoryId = CATEGORY_EVENT;

                        PlusEvent plusEvent = notification.entityData.update.activity.embed.plusEvent;
                        values.put("ed_event_id", plusEvent.id);
                        values.put("ed_creator_id", plusEvent.creatorObfuscatedId);

                        // Mark the instant share notification as read
                        if (type == 58 &&
                                TextUtils.equals(plusEvent.id,
                                InstantUpload.getInstantShareEventId(context))) {
                            values.put("read", true);
                        }
                    }
                }

                // An item with no message or a deleted entity gets a localized deleted-entity
                // string. The choice checks event first, then photo category, then defaults to
                // post. A deleted photo notification whose activity embeds an event therefore gets
                // the event text.
                if (TextUtils.isEmpty(message) || entityDeleted) {
                    if (isEvent) {
                        message = context.getString(R.string.notification_event_deleted);
                    } else if (categoryId == CATEGORY_PHOTO) {
                        message = context.getString(R.string.notification_photo_deleted);
                    } else {
                        message = context.getString(R.string.notification_post_deleted);
                    }
                }

                values.put("message", message);
                // Both values are taken only now, after every override of isEvent and categoryId
                // has run.
                values.put("ed_event", isEvent ? 1 : 0);
                values.put("category", categoryId);

                // We replace notifications that already exist
                db.insertWithOnConflict("notifications",
                        "coalescing_code", values,
                        SQLiteDatabase.CONFLICT_REPLACE);

                // Only items strictly newer than the stored maximum count as new; an equal
                // timestamp does not.
                if (notifTimeStamp > lastTimestamp) {
                    notificationList.add(notifId);
                    typeList.add(type);
                    coalescingCodeList.add(coalescingCode);
                }
            }

            Bundle extraOzData = new Bundle();
            // Both lists gain their entries in the same step above, so the size check passes
            // whenever there is at least one new item.
            if (!typeList.isEmpty() && typeList.size() == coalescingCodeList.size()) {
                extraOzData.putIntegerArrayList(
                        "extra_notification_types", typeList);
                extraOzData.putStringArrayList(
                        "extra_coalescing_codes", coalescingCodeList);
            }
            if (!notificationList.isEmpty()) {
                extraOzData.putStringArrayList("extra_notification_id_list",
                        notificationList);
            }
            // Counted inside the transaction after every write, so it includes the rows just
            // inserted or replaced.
            long unreadCount = getUnreadCount(db);
            extraOzData.putInt("extra_num_unread_notifi", (int) unreadCount);
            extraOzData.putInt("extra_prev_num_unread_noti", (int) prevUnreadCount);

            EsAnalytics.postRecordEvent(context, account,
                new AnalyticsInfo(startViewForLogging),
                actionForLogging, extraOzData);

            // The analytics event is posted before the commit. An exception after this point still
            // rolls back the rows even though the event was already queued.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Notify any observers
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.GUNS_URI, account), null);
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.NOTIFICATIONS_URI, account), null);
    }

    /**
     * The same unread definition as SQL_COUNT_UNREAD_NOTIFICATIONS, shared by insertNotifications
     * and markNotificationAsRead.
     */
    private static long getUnreadCount(SQLiteDatabase db) {
        return DatabaseUtils.longForQuery(db, SQL_COUNT_UNREAD_NOTIFICATIONS, null);
    }

    /**
     * Query notifications API and store the results in the notifications table.
     */
    public static void syncNotifications(Context context, EsAccount account,
            EsSyncAdapterService.SyncState syncState,
            HttpOperation.OperationListener listener, boolean fromTickle) throws IOException {

        // The lock is held for the whole sync, network requests included. A second caller waits
        // here and then checks whether its own sync was cancelled.
        synchronized (mSyncLock) {
            if (syncState.isCanceled()) {
                return;
            }

            if (EsLog.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, "syncNotifications starting sync stream");
            }

            // Paired with onFinish at the end. A sync cancelled before this point returns without
            // calling either.
            syncState.onStart("Notifications");

            // Get oldest unread notification
            double oldestUnreadNotification = getOldestUnreadNotificationTimestamp(context, account);

            // -1 means no row with read=0, or no cursor. The sync then falls back to the newest
            // stored timestamp plus one, so the newest row itself is not refetched: a newest value
            // of 5000 asks from 5001. With an empty table the value stays -1 and is passed on
            // unchanged.
            if (oldestUnreadNotification < 0) {
                oldestUnreadNotification = getLatestNotificationTimestamp(context, account);
                if (EsLog.isLoggable(TAG, Log.INFO)) {
                    Log.i(TAG, "syncNotifications latest notification: " + oldestUnreadNotification);
                }
                if (oldestUnreadNotification > 0) {
                    // if there's already a latest notification, ask for
                    // anything that's newer.
                    oldestUnreadNotification += 1.0;
                }
            } else if (EsLog.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, "syncNotifications oldest unread time: " + oldestUnreadNotification);
            }

            // Null for the first request; each later request uses the token returned by the one
            // before.
            String continuationToken = null;

            // Keyed by notification id so that only one version of each
            // notification is kept.
            Map<String, DataCoalescedItem> notifications = new HashMap<String, DataCoalescedItem>();
            // Actors from every chunk are merged by actor id; a later chunk's copy replaces an
            // earlier one with the same id.
            Map<String, DataActor> actors = new HashMap<String, DataActor>();

            boolean error = false;
            // Overwritten by each successful chunk, so the value passed on comes from the last
            // request that succeeded.
            double lastReadTime = 0;
            // Try to get all the notifications that have not yet been read, in
            // 3 requests or less.
            for (int chunk = 0; chunk < 3; chunk++) {
                if (EsLog.isLoggable(TAG, Log.INFO)) {
                    Log.i(TAG, "syncNotifications continuation token: " + continuationToken
                            + ", chunk: " + chunk);
                }

                GetNotificationItemsOperation op = new GetNotificationItemsOperation(context, account,
                        null, listener);
                // Only the first request carries the start timestamp; later requests rely on the
                // continuation token and pass 0.
                op.getNotifications(chunk == 0 ? oldestUnreadNotification : 0, continuationToken);
                op.start(syncState, new HttpTransactionMetrics());

                // A failed chunk abandons the sync. Items gathered from earlier chunks are
                // discarded rather than stored, and the Android notification is not updated.
                if (op.hasError()) {
                    if (EsLog.isLoggable(TAG, Log.INFO)) {
                        Log.i(TAG, "syncNotifications error in chunk: " + chunk
                                + " with error code " + op.getErrorCode());
                    }
                    error = true;
                    break;
                }

                lastReadTime = PrimitiveUtils.safeDouble(op.getLastReadTime());
                List<DataActor> dataActors = op.getDataActors();

                if (dataActors != null) {
                    for (DataActor dataActor : dataActors) {
                        if (dataActor != null && dataActor.obfuscatedGaiaId != null) {
                            actors.put(dataActor.obfuscatedGaiaId, dataActor);
                        }
                    }
                }

                List<DataCoalescedItem> items = op.getNotifications();
                // An empty or missing page ends paging even if a continuation token had been
                // returned earlier.
                if (items == null || items.size() == 0) {
                    break;
                }

                if (EsLog.isLoggable(TAG, Log.INFO)) {
                    Log.i(TAG, "syncNotifications retrieved: " + items.size());
                }

                // Keeps one item per id. A strictly newer timestamp replaces the stored item, and
                // an equal or older one is ignored. If either timestamp is missing, the later item
                // overwrites the earlier one. An id seen at 100 in chunk 0 and at 90 in chunk 1
                // keeps the 100 copy.
                for (DataCoalescedItem item : items) {
                    String key = item.id;
                    DataCoalescedItem existing = notifications.get(key);
                    if (existing != null && item.timestamp != null && existing.timestamp != null) {

                        // Always save the latest version of a notification.
                        if (item.timestamp > existing.timestamp) {
                            // Put newer notification in the map
                            notifications.put(key, item);

                            if (EsLog.isLoggable(TAG, Log.INFO)) {
                                Log.i(TAG, "syncNotifications replacing notification: " + key
                                        + " is newer: " + item.timestamp);
                            }
                        } else {
                            if (EsLog.isLoggable(TAG, Log.INFO)) {
                                Log.i(TAG, "syncNotifications ignoring notification: " + key
                                        + " is older: " + item.timestamp);
                            }
                        }
                    } else {
                        // Save first version of notification to map.
                        notifications.put(key, item);
                    }
                }

                // A null token means the server has no more pages; otherwise the loop continues,
                // with at most three requests in total.
                continuationToken = op.getContinuationToken();
                if (continuationToken == null) {
                    break;
                }
            }

            if (!error) {
                // Sort all notifications in descending order
                List<DataCoalescedItem> allNotifications = new ArrayList<DataCoalescedItem>(
                        notifications.values());

                Collections.sort(allNotifications, new Comparator<DataCoalescedItem>() {
                    @Override
                    public int compare(DataCoalescedItem item1, DataCoalescedItem item2) {
                        // The list is sorted newest first. Items with equal timestamps compare
                        // as equal, and a missing timestamp counts as 0.
                        return Double.compare(PrimitiveUtils.safeDouble(item2.timestamp),
                                PrimitiveUtils.safeDouble(item1.timestamp));
                    }
                });

                // oldestUnreadNotification is passed only so that an empty result can decide
                // whether observers still need a change notification.
                insertNotifications(context, account, allNotifications,
                        oldestUnreadNotification, lastReadTime, fromTickle, actors);

                // Do an update of the Android Notifications with the new
                // notification data
                AndroidNotification.update(context, account);
            }

            // Reports the number of unique items collected, and is also called after a failed
            // chunk, counting the items gathered before it.
            syncState.onFinish(notifications.size());
        }
    }

    /**
     * Marks each listed id with 1 when acknowledged and 2 otherwise, one update per id and without
     * a transaction; ids with no row change nothing. notifIds must not be null. Rows already at 1
     * are skipped, so a plain read never turns an acknowledged row back into 2, while
     * acknowledging overrides 2.
     */
    public static void markNotificationAsRead(Context context, EsAccount account,
            ArrayList<String> notifIds, boolean acknowledged) {
        if (EsLog.isLoggable(TAG, Log.INFO)) {
            StringBuilder list = new StringBuilder();
            int count = notifIds.size();
            for (int loop = 0; loop < count; loop++) {
                list.append(notifIds.get(loop)).append(" ");
            }
            Log.i(TAG, "markNotificationAsRead: " + list.toString());
        }

        // The null check runs after the logging block, so logging is the only work done for a null
        // account.
        if (account == null) {
            Log.e(TAG, "markNotificationAsRead: The account cannot be null");
            return;
        }

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        int count = notifIds.size();

        ContentValues values = new ContentValues(1);
        for (int loop = 0; loop < count; loop++) {
            values.put("read", acknowledged ? 1 : 2);

            // If the notification status is 1 (acknowledged) we should not
            // change it to 2 (read).
            db.update("notifications", values, "notif_id=? AND read!=1",
                    new String[]{
                        notifIds.get(loop)
                    });
        }

        // Update notifications if there are no more unread items
        if (getUnreadCount(db) == 0) {
            // Cancels status-bar notification 1 once nothing matches the unread filter, which also
            // ignores seen and disabled rows.
            AndroidNotification.cancel(context, account, 1);
        }

        // Notify any observers
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.NOTIFICATIONS_URI, account), null);
    }

    /**
     * Acknowledges every row, notifies observers and then cancels status-bar notification 1
     * unconditionally, whether or not anything was unread.
     */
    public static void markAllNotificationsAsRead(Context context, EsAccount account) {
        if (EsLog.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "markAllNotificationsAsRead");
        }

        if (account == null) {
            Log.e(TAG, "markAllNotificationsAsRead: The account cannot be null");
            return;
        }

        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();

        // Mark all notifications as read/acknowledged.
        ContentValues values = new ContentValues(1);
        values.put("read", 1);
        // A null where clause updates every row, including rows at 2, which become 1.
        db.update("notifications", values, null, null);

        // Notify any observers
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.NOTIFICATIONS_URI, account), null);

        // Remove the notification on the status bar if in
        // case it is still there
        AndroidNotification.cancel(context, account, 1);

    }

    /**
     * Update all notifications in the db so they are marked as seen.
     */
    public static void markAllNotificationsAsSeen(Context context, EsAccount account) {
        if (EsLog.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "markAllNotificationsAsSeen");
        }

        // Setting seen on every row drops them all from the unread count and the display query
        // while read stays untouched. No observers are notified and the status-bar notification is
        // left alone here.
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();

        ContentValues values = new ContentValues(1);
        values.put("seen", 1);
        db.update("notifications", values, null, null);
    }

    /**
     * Returns the newest stored timestamp, or -1 when the table is empty or the query gives no
     * cursor. The loop returns on the first row, so at most one row is read.
     */
    public static double getLatestNotificationTimestamp(Context context, EsAccount account) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        Cursor cursor = db.query("notifications",
                NotificationTimestampsQuery.PROJECTION, null, null, null, null,
                "timestamp DESC", "1");

        if (cursor == null) {
            return -1;
        }

        try {
            while (cursor.moveToNext()) {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
        return -1;
    }

    /**
     * Only read=0 rows qualify, so acknowledged and read rows are ignored. Unlike the unread
     * count, seen and enabled are not checked. Returns -1 when no row qualifies.
     */
    private static double getOldestUnreadNotificationTimestamp(Context context, EsAccount account) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        Cursor cursor = db.query("notifications",
                NotificationTimestampsQuery.PROJECTION, "read=0", null,
                null, null,
                "timestamp ASC", "1");

        if (cursor == null) {
            return -1;
        }

        try {
            while (cursor.moveToNext()) {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
        return -1;
    }

    /**
     * Retrieve the unread, unseen and enabled notifications, newest first.
     */
    public static Cursor getNotificationsToDisplay(Context context, EsAccount account) {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getReadableDatabase();
        // Uses the same filter as the unread count. The columns come from
        // NotificationQuery.PROJECTION, and the caller owns the returned cursor and must close it.
        Cursor cursor = db.query("notifications", NotificationQuery.PROJECTION,
                "read=0 AND seen=0 AND enabled=1", null, null, null,
                "timestamp DESC");

        // The logging pass walks the whole cursor, which is why it is moved back before the first
        // row afterwards, so the caller starts reading from the beginning.
        if (cursor != null && EsLog.isLoggable(TAG, Log.INFO)) {
            while (cursor.moveToNext()) {
                Log.i(TAG,
                        "getNotificationsToDisplay: unread notification id: "
                                + cursor.getString(1)
                                + ", coalescingCode: "
                                + cursor.getString(2)
                                + ", message: "
                                + cursor.getString(4) + ", timestamp: "
                                + cursor.getLong(5));
            }
            cursor.moveToPosition(-1);
        }
        return cursor;
    }

    /**
     * Keeps the NUMBER_OF_NOTIFS_TO_KEEP newest rows of the given database. With 230 rows the
     * query's limit is "30" and the 30 oldest rows by timestamp are deleted; with 200 or fewer the
     * method returns at once.
     */
    public static void cleanupData(SQLiteDatabase db) {
        long count = EsDatabaseHelper.getRowsCount(db, "notifications", null, null);
        if (EsLog.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, "deleteOldNotifications, keep count: " + NUMBER_OF_NOTIFS_TO_KEEP
                    + ", have: " + count);
        }
        if (count - NUMBER_OF_NOTIFS_TO_KEEP <= 0) {
            return;
        }

        Cursor cursor = db.query("notifications", NotificationIdsQuery.PROJECTION,
                null, null, null, null, "timestamp ASC",
                Long.toString(count - NUMBER_OF_NOTIFS_TO_KEEP));
        if (cursor == null) {
            return;
        }
        // Builds a single IN clause from the selected ids. Each id goes through sqlEscapeString,
        // which quotes it and doubles any inner quotes, so every id is read as a string literal.
        StringBuffer sb = new StringBuffer(256);
        try {
            sb.append("notif_id IN(");
            boolean first = true;
            while (cursor.moveToNext()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(',');
                }
                sb.append(DatabaseUtils.sqlEscapeString(String.valueOf(cursor.getString(0))));
            }
            sb.append(')');
        } finally {
            cursor.close();
        }
        // One delete on the database passed in, so it runs inside whatever transaction the caller
        // holds, if any.
        db.delete("notifications", sb.toString(), null);
    }

}
