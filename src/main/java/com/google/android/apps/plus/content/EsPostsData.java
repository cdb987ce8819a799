package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.api.LocationQuery;
import com.google.android.apps.plus.api.TacoTruckOperation;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.LocationUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The posts of an account's streams: a stream is known by its key, made of the view, the person,
 * the circle and the place that it shows; the posts are synced in the background unless a stream
 * screen is in front and has turned the sync off.
 */
public final class EsPostsData {

    private static final String TAG = "EsPostsData";

    private static volatile boolean sSyncEnabled = true;

    /** The promo type (1 add followers, 2 SMS sign-up, 3 welcome) of each promo card, by activity id. */
    private static final Map<String, Integer> sPromoTypes =
            new java.util.concurrent.ConcurrentHashMap<String, Integer>();

    private EsPostsData() {
    }

    /** Turns the background sync of the streams off while a stream screen is shown, and on again. */
    public static void setSyncEnabled(boolean enabled) {
        sSyncEnabled = enabled;
    }

    public static boolean isSyncEnabled() {
        return sSyncEnabled;
    }

    /** The promo type of the promo card of the activity, 0 when the activity is no known promo. */
    public static int retrievePromoType(String activityId) {
        Integer promoType = activityId == null ? null : sPromoTypes.get(activityId);
        return promoType == null ? 0 : promoType;
    }

    /**
     * The key of the stream of the view, narrowed to the person (gaia id), the circle and the
     * place, each of which may be null.
     */
    public static String buildActivitiesStreamKey(String gaiaId, String circleId,
            Data.Location location, Network.GetActivitiesParams.View view) {
        StringBuilder key = new StringBuilder();
        key.append(view == null ? "" : Integer.toString(view.getNumber()));
        key.append('|').append(gaiaId == null ? "" : gaiaId);
        key.append('|').append(circleId == null ? "" : circleId);
        if (location != null && location.hasPosition()) {
            key.append('|').append(location.getPosition().getLatitudeE7())
                    .append(',').append(location.getPosition().getLongitudeE7());
        }
        return key.toString();
    }

    /**
     * Marks the post as +1'd by the viewer or not, and counts the +1 in or out; the server's +1
     * id follows with updatePostPlusOneId.
     */
    public static void plusOnePost(Context context, EsAccount account, String activityId,
            boolean isPlusOne) {
        if (changePlusOne(getDatabase(context, account), "activities", "activity_id",
                activityId, isPlusOne)) {
            notifyActivityChanged(context, account, activityId);
        }
    }

    /** Keeps the id of the viewer's +1 of the post, which a later undo names. */
    public static void updatePostPlusOneId(Context context, EsAccount account, String activityId,
            String plusOneId) {
        if (setPlusOneId(getDatabase(context, account), "activities", "activity_id", activityId,
                plusOneId)) {
            notifyActivityChanged(context, account, activityId);
        }
    }

    /** The id of the viewer's +1 of the post, or null when there is none. */
    public static String getActivityPlusOneId(Context context, EsAccount account,
            String activityId) {
        Data.PlusOneData plusOne = readPlusOne(getDatabase(context, account), "activities",
                "activity_id", activityId);
        return plusOne != null && plusOne.hasPlusoneId() ? plusOne.getPlusoneId() : null;
    }

    /** Marks the comment as +1'd by the viewer or not, and counts the +1 in or out. */
    public static void plusOneComment(Context context, EsAccount account, String activityId,
            String commentId, boolean isPlusOne) {
        if (changePlusOne(getDatabase(context, account), "comments", "comment_id", commentId,
                isPlusOne)) {
            notifyCommentsChanged(context, account, activityId);
        }
    }

    /** Keeps the id of the viewer's +1 of the comment. */
    public static void updateCommentPlusOneId(Context context, EsAccount account,
            String activityId, String commentId, String plusOneId) {
        if (setPlusOneId(getDatabase(context, account), "comments", "comment_id", commentId,
                plusOneId)) {
            notifyCommentsChanged(context, account, activityId);
        }
    }

    /** Removes the post, its place in the streams and its comments. */
    public static void deleteActivity(Context context, EsAccount account, String activityId) {
        SQLiteDatabase db = getDatabase(context, account);
        String[] args = {activityId};
        db.beginTransaction();
        try {
            db.delete("activities", "activity_id=?", args);
            db.delete("activity_streams", "unique_activity_id=?", args);
            db.delete("comments", "activity_id=?", args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyActivityChanged(context, account, activityId);
        notifyCommentsChanged(context, account, activityId);
    }

    /** Removes the post's comments of the given ids and counts them out of the post. */
    public static void deleteComments(Context context, EsAccount account, String activityId,
            List<String> commentIds) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            int deleted = 0;
            for (String commentId : commentIds) {
                deleted += db.delete("comments", "activity_id=? AND comment_id=?",
                        new String[] {activityId, commentId});
            }
            if (deleted > 0) {
                db.execSQL("UPDATE activities SET total_comment_count ="
                        + " MAX(0, total_comment_count - ?) WHERE activity_id=?",
                        new Object[] {deleted, activityId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyActivityChanged(context, account, activityId);
        notifyCommentsChanged(context, account, activityId);
    }

    /** Mutes the post: the streams leave it out. */
    public static void muteActivity(Context context, EsAccount account, String activityId) {
        ContentValues values = new ContentValues(1);
        values.put("has_muted", 1);
        getDatabase(context, account).update("activities", values, "activity_id=?",
                new String[] {activityId});
        notifyActivityChanged(context, account, activityId);
    }

    /** Marks the posts as read by the viewer. */
    public static void markActivitiesAsRead(Context context, EsAccount account,
            List<String> activityIds) {
        SQLiteDatabase db = getDatabase(context, account);
        ContentValues values = new ContentValues(1);
        values.put("has_read", 1);
        db.beginTransaction();
        try {
            for (String activityId : activityIds) {
                db.update("activities", values, "activity_id=?", new String[] {activityId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (String activityId : activityIds) {
            notifyActivityChanged(context, account, activityId);
        }
    }

    /** Marks the post's what's-hot message as seen by the viewer, or not. */
    public static void markDbWhatsHotViewed(Context context, EsAccount account, String activityId,
            boolean viewed) {
        SQLiteDatabase db = getDatabase(context, account);
        Cursor cursor = db.query("activities", new String[] {"whats_hot"}, "activity_id=?",
                new String[] {activityId}, null, null, null);
        DbWhatsHot whatsHot;
        try {
            whatsHot = cursor.moveToFirst() ? DbWhatsHot.deserialize(cursor.getBlob(0)) : null;
        } finally {
            cursor.close();
        }
        if (whatsHot == null || whatsHot.getViewed() == viewed) {
            return;
        }
        whatsHot.setViewed(viewed);
        ContentValues values = new ContentValues(1);
        try {
            values.put("whats_hot", DbWhatsHot.serialize(whatsHot));
        } catch (IOException e) {
            Log.w(TAG, "Cannot keep the what's-hot message of " + activityId, e);
            return;
        }
        db.update("activities", values, "activity_id=?", new String[] {activityId});
        notifyActivityChanged(context, account, activityId);
    }

    /** Replaces the post's related topics. */
    public static void updateRelateds(Context context, EsAccount account, String activityId,
            DbRelateds relateds) {
        ContentValues values = new ContentValues(1);
        try {
            values.put("relateds", relateds == null ? null : DbRelateds.serialize(relateds));
        } catch (IOException e) {
            Log.w(TAG, "Cannot keep the related topics of " + activityId, e);
            return;
        }
        getDatabase(context, account).update("activities", values, "activity_id=?",
                new String[] {activityId});
        notifyActivityChanged(context, account, activityId);
    }

    /**
     * Stores the posts, and puts them at the head of the stream of the key, unless the key is
     * null.
     */
    public static void insertActivities(Context context, EsAccount account, String streamKey,
            List<Data.PerfectStreamActivity> activities, Map<String, Data.Person> persons) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            long sortIndex = 0;
            if (streamKey != null) {
                sortIndex = queryLong(db, "SELECT MIN(sort_index) FROM activity_streams"
                        + " WHERE stream_key=?", streamKey) - activities.size();
            }
            for (Data.PerfectStreamActivity activity : activities) {
                storeActivity(db, activity, persons);
                if (streamKey != null) {
                    storeStreamRow(db, streamKey, activity.getActivityId(), sortIndex++, null,
                            false);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (Data.PerfectStreamActivity activity : activities) {
            // The post's one-up and its comments read what was stored.
            context.getContentResolver().notifyChange(EsProvider.appendAccountParameter(
                    Uri.withAppendedPath(EsProvider.ACTIVITY_VIEW_BY_ACTIVITY_ID_URI,
                            activity.getActivityId()), account), null);
            notifyCommentsChanged(context, account, activity.getActivityId());
        }
        notifyStreamsChanged(context, account);
    }

    /**
     * Stores a page of the stream of the key: the first page (no request token) replaces the
     * stream, a later one follows it; the last post of the page keeps the token of the next.
     */
    public static void updateStreamActivities(Context context, EsAccount account,
            String streamKey, List<Data.PerfectStreamActivity> activities,
            Map<String, Data.Person> persons, String requestToken, String nextToken,
            EsSyncAdapterService.SyncState syncState) {
        if (syncState != null) {
            syncState.onStart("Activities:UpdateStream");
        }
        SQLiteDatabase db = getDatabase(context, account);
        String[] keyArgs = {streamKey};
        db.beginTransaction();
        try {
            long sortIndex;
            if (requestToken == null || requestToken.length() == 0) {
                db.delete("activity_streams", "stream_key=?", keyArgs);
                sortIndex = 0;
            } else {
                sortIndex = queryLong(db, "SELECT MAX(sort_index) FROM activity_streams"
                        + " WHERE stream_key=?", streamKey) + 1;
                ContentValues values = new ContentValues(1);
                values.put("last_activity", 0);
                db.update("activity_streams", values, "stream_key=?", keyArgs);
            }
            int count = activities.size();
            for (int i = 0; i < count; i++) {
                Data.PerfectStreamActivity activity = activities.get(i);
                storeActivity(db, activity, persons);
                boolean last = i == count - 1;
                storeStreamRow(db, streamKey, activity.getActivityId(), sortIndex++,
                        last ? nextToken : null, last);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyStreamsChanged(context, account);
        // A stream left empty has no row that names it: its list is told as well.
        context.getContentResolver().notifyChange(EsProvider.buildStreamUri(account, streamKey), null);
        if (syncState != null) {
            syncState.onFinish(activities.size());
        }
    }

    /**
     * Replaces the places found for the query: the street and the city of its position first,
     * as unnamed rows (either may be null), then the named places.
     */
    public static void insertLocations(Context context, EsAccount account, LocationQuery query,
            Data.ReverseGeocode streetLocation, Data.ReverseGeocode cityLocation,
            List<Data.Location> locations) {
        String key = query.getKey();
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            db.delete("location_queries", "key=?", new String[] {key});
            for (Data.ReverseGeocode geocode : new Data.ReverseGeocode[] {streetLocation,
                    cityLocation}) {
                if (geocode != null) {
                    insertLocation(db, key, Data.Location.newBuilder()
                            .setPosition(LocationUtils.createPoint(query.getLocation()))
                            .setAccuracy(Math.round(query.getLocation().getAccuracy()))
                            .setReverseGeocode(geocode).build());
                }
            }
            for (Data.Location location : locations) {
                insertLocation(db, key, location);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        context.getContentResolver().notifyChange(
                EsProvider.buildLocationQueryUri(account, key), null);
    }

    /** Fetches a page of the posts near the place and stores them under the place's stream. */
    public static ServiceResult doNearbyActivitiesSync(Context context, EsAccount account,
            Network.GetActivitiesParams.View view, Data.Location location,
            String continuationToken, int maxCount, HttpOperation.OperationListener listener,
            EsSyncAdapterService.SyncState syncState) {
        TacoTruckOperation op = new TacoTruckOperation(context, account, null, listener, false,
                syncState);
        op.getNearbyActivities(view, location, continuationToken, maxCount);
        op.start(syncState, null);
        return new ServiceResult(op);
    }

    /**
     * Fetches a page of the posts of a stream (the view, narrowed to a circle or a person) and
     * stores them under the stream's key.
     */
    public static ServiceResult doActivityStreamSync(Context context, EsAccount account,
            Network.GetActivitiesParams.View view, String circleId, String userId,
            String continuationToken, int maxCount, HttpOperation.OperationListener listener,
            EsSyncAdapterService.SyncState syncState) {
        TacoTruckOperation op = new TacoTruckOperation(context, account, null, listener, false,
                syncState);
        op.getActivityStream(view, circleId, userId, continuationToken, maxCount);
        op.start(syncState, null);
        return new ServiceResult(op);
    }

    private static void insertLocation(SQLiteDatabase db, String key, Data.Location location) {
        ContentValues values = new ContentValues(3);
        values.put("key", key);
        values.put("name", location.hasName() ? location.getName() : null);
        values.put("location", location.toByteArray());
        db.insert("location_queries", null, values);
    }

    /**
     * The kinds of embeds that a read of posts asks for: those the app's embed model
     * (EmbedClientItem) holds.
     */
    public static List<String> getEmbedsWhitelist() {
        List<String> types = new ArrayList<String>();
        for (String type : EMBED_TYPES) {
            types.add(type);
        }
        return types;
    }

    private static final String[] EMBED_TYPES = {
            "LOCAL_BUSINESS_V2", "ORGANIZATION_V2", "PERSON_V2", "PLACE_V2", "PLUS_PHOTO",
            "PLAY_MUSIC_ALBUM", "PLAY_MUSIC_TRACK", "POSTAL_ADDRESS_V2", "THING", "VIDEO_OBJECT",
            "WEB_PAGE"
    };

    /**
     * The render context of a read of posts shown in a square's stream: the square, and whether
     * the viewer moderates it (a moderator also gets the posts that wait for review).
     */
    public static com.google.api.services.plusi.model.RenderContext createSquareStreamRenderContext(
            String squareId, boolean viewerIsModerator) {
        com.google.api.services.plusi.model.RenderContext renderContext =
                new com.google.api.services.plusi.model.RenderContext();
        renderContext.location = "SQUARE_STREAM";
        renderContext.squareId = squareId;
        renderContext.viewerIsModerator = viewerIsModerator;
        return renderContext;
    }

    /** Sets the state of the offer button of the post's offer (kept in its embed), as shown before the server answers. */
    public static void setLocalGoogleOfferButtonState(Context context, EsAccount account,
            String activityId, int buttonState) {
        SQLiteDatabase db = getDatabase(context, account);
        Cursor cursor = db.query("activities", new String[] {"embed"}, "activity_id=?",
                new String[] {activityId}, null, null, null);
        DbEmbedGoogleOffer offer = null;
        try {
            if (cursor.moveToFirst()) {
                offer = DbEmbedGoogleOffer.deserialize(cursor.getBlob(0));
            }
        } finally {
            cursor.close();
        }
        if (offer == null) {
            return;
        }
        offer.setOfferButtonStateLocal(buttonState);
        updateDbEmbedGoogleOffer(context, account, activityId, offer);
    }

    /** The circles of the ids, named and sized as the circles table has them; unknown ids give none. */
    public static ArrayList<CircleData> createCircleDataList(Context context, EsAccount account,
            String[] circleIds) {
        ArrayList<CircleData> circles = new ArrayList<CircleData>();
        if (circleIds == null) {
            return circles;
        }
        SQLiteDatabase db = getDatabase(context, account);
        for (String circleId : circleIds) {
            Cursor cursor = db.query("circles", new String[] {"circle_name", "type", "contact_count"},
                    "circle_id=?", new String[] {circleId}, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    circles.add(new CircleData(circleId, cursor.getInt(1), cursor.getString(0),
                            cursor.getInt(2)));
                }
            } finally {
                cursor.close();
            }
        }
        return circles;
    }

    /** The people promo card's message, kept as the promo activity's embed; null when there is none. */
    public static DbPromoPeopleMessage getDbPromoPeopleMessage(Context context, EsAccount account,
            String activityId) {
        Cursor cursor = getDatabase(context, account).query("activities", new String[] {"embed"},
                "activity_id=?", new String[] {activityId}, null, null, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return DbPromoPeopleMessage.deserialize(cursor.getBlob(0));
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /** Moves the suggested person of the promo message into the added circles and out of the removed ones. */
    public static void applyPromoCardCirclesChange$79e449f2(Context context, EsAccount account,
            DbPromoPeopleMessage message, String personId, String[] circlesToAdd,
            String[] circlesToRemove) {
        if (message == null) {
            return;
        }
        for (DbSuggestedPerson person : message.getSuggestedPeople()) {
            if (personId != null && personId.equals(person.getPersonId())) {
                if (circlesToRemove != null) {
                    person.removeCircleList(circlesToRemove);
                }
                person.addCircles(createCircleDataList(context, account, circlesToAdd));
            }
        }
    }

    /** Stores the people promo card's message as the promo activity's embed, and tells its watchers. */
    public static void updateDbPromoPeopleMessage(Context context, EsAccount account,
            String activityId, DbPromoPeopleMessage message) {
        ContentValues values = new ContentValues(1);
        if (message == null) {
            values.putNull("embed");
        } else {
            try {
                values.put("embed", DbPromoPeopleMessage.serialize(message));
            } catch (IOException e) {
                Log.e(TAG, "Cannot store the promo message of " + activityId, e);
                return;
            }
        }
        getDatabase(context, account).update("activities", values, "activity_id=?",
                new String[] {activityId});
        notifyActivityChanged(context, account, activityId);
    }

    /** Stores the post's offer (as the server gave it back) as the post's embed. */
    public static void updateDbEmbedGoogleOffer(Context context, EsAccount account,
            String activityId, DbEmbedGoogleOffer offer) {
        ContentValues values = new ContentValues(1);
        try {
            values.put("embed", DbEmbedGoogleOffer.serialize(offer));
        } catch (IOException e) {
            Log.e(TAG, "Cannot store the offer of " + activityId, e);
            return;
        }
        getDatabase(context, account).update("activities", values, "activity_id=?",
                new String[] {activityId});
        notifyActivityChanged(context, account, activityId);
    }

    /**
     * Stores the posts (updates read through plusi) that are not stored yet, each at the head
     * of the stream of the key unless the key is null; posts already stored stay as they are.
     * The source names where the posts were read (such as "MOBILE"); with notifyStreams the
     * streams' watchers are told.
     */
    public static void insertActivitiesIfNew(Context context, EsAccount account,
            String streamKey, List<com.google.api.services.plusi.model.Update> updates,
            String source, boolean notifyStreams) throws IOException {
        insertUpdates(context, account, streamKey, updates, source, notifyStreams,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Stores the posts as insertActivitiesIfNew does, but a post that is stored already is
     * replaced by the one read now.
     */
    public static void insertActivitiesAndOverwrite(Context context, EsAccount account,
            String streamKey, List<com.google.api.services.plusi.model.Update> updates,
            String source, boolean notifyStreams) throws IOException {
        insertUpdates(context, account, streamKey, updates, source, notifyStreams,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static void insertUpdates(Context context, EsAccount account,
            String streamKey, List<com.google.api.services.plusi.model.Update> updates,
            String source, boolean notifyStreams, int conflict) throws IOException {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            long sortIndex = 0;
            if (streamKey != null) {
                sortIndex = queryLong(db, "SELECT MIN(sort_index) FROM activity_streams"
                        + " WHERE stream_key=?", streamKey) - updates.size();
            }
            for (com.google.api.services.plusi.model.Update update : updates) {
                if (update.updateId == null) {
                    continue;
                }
                ContentValues values = new ContentValues(12);
                values.put("activity_id", update.updateId);
                values.put("author_id", update.obfuscatedId);
                values.put("name", update.authorName);
                values.put("created", update.timestamp);
                values.put("modified", update.updatedTimestampUsec == null ? null
                        : update.updatedTimestampUsec / 1000);
                values.put("source_name", update.sourceStreamName);
                values.put("creation_source", source);
                values.put("public", Boolean.TRUE.equals(update.isPublic) ? 1 : 0);
                values.put("can_comment", Boolean.FALSE.equals(update.canViewerComment) ? 0 : 1);
                values.put("can_reshare", Boolean.FALSE.equals(update.canViewerShare) ? 0 : 1);
                values.put("has_read", Boolean.TRUE.equals(update.isRead) ? 1 : 0);
                values.put("total_comment_count",
                        update.totalCommentCount == null ? 0 : update.totalCommentCount);
                long rowId = db.insertWithOnConflict("activities", null, values, conflict);
                if (rowId != -1 && streamKey != null) {
                    storeStreamRow(db, streamKey, update.updateId, sortIndex++, null, false);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (notifyStreams) {
            notifyStreamsChanged(context, account);
        }
    }

    private static long queryLong(SQLiteDatabase db, String sql, String arg) {
        Cursor cursor = db.rawQuery(sql, new String[] {arg});
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static void storeStreamRow(SQLiteDatabase db, String streamKey, String activityId,
            long sortIndex, String token, boolean last) {
        ContentValues values = new ContentValues(6);
        values.put("stream_key", streamKey);
        values.put("unique_activity_id", activityId);
        values.put("sort_index", sortIndex);
        values.put("last_activity", last ? 1 : 0);
        values.put("token", token);
        db.insertWithOnConflict("activity_streams", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Stores the post and its shown comments; the viewer's own marks on the row stay. */
    private static void storeActivity(SQLiteDatabase db, Data.PerfectStreamActivity activity,
            Map<String, Data.Person> persons) {
        String activityId = activity.getActivityId();
        Data.CollapsedData collapsed = activity.getCollapsedData();
        Data.ExpandedData expanded = activity.getExpandedData();
        String authorId = Long.toString(activity.getAuthorGaiaId());
        ContentValues values = new ContentValues(20);
        values.put("activity_id", activityId);
        values.put("acl_display", collapsed.getAclDisplay());
        values.put("author_id", authorId);
        String authorName = personName(persons, activity.getAuthorGaiaId());
        if (authorName != null) {
            values.put("name", authorName);
        }
        values.put("plus_one_data", activity.hasPlusoneData()
                ? activity.getPlusoneData().toByteArray() : null);
        values.put("total_comment_count", collapsed.getTotalCommentCount());
        List<Data.Media> mediaList = activity.hasExpandedData() ? expanded.getMediaList()
                : collapsed.getMediaList();
        List<DbMedia> medias = new ArrayList<DbMedia>(mediaList.size());
        for (Data.Media media : mediaList) {
            medias.add(new DbMedia(media, null, false,
                    media.hasPhotoData() ? media.getPhotoData().getMediaTag() : 0));
        }
        try {
            values.put("explanation", activity.getExplanationCount() == 0 ? null
                    : DbExplanation.serialize(activity.getExplanationList()));
            values.put("media", DbMedia.serialize(medias));
        } catch (IOException e) {
            Log.w(TAG, "Cannot keep the media of " + activityId, e);
        }
        values.put("loc", expanded.hasLocation() ? expanded.getLocation().toByteArray() : null);
        values.put("created", collapsed.getCreationMsec());
        values.put("modified", collapsed.getLastModifiedMsec());
        values.put("source_name", activity.getSource().getType().name());
        values.put("creation_source", activity.getSource().getName());
        values.put("public", collapsed.getIsPublic() ? 1 : 0);
        Data.ActivityActionState actionState = activity.hasActionState()
                ? activity.getActionState() : expanded.getActionState();
        if (activity.hasActionState() || expanded.hasActionState()) {
            values.put("can_comment", actionState.getViewerCanComment() ? 1 : 0);
            values.put("can_reshare", actionState.getViewerCanReshare() ? 1 : 0);
        }
        upsert(db, "activities", "activity_id", activityId, values);

        List<Data.Comment> comments = activity.hasExpandedData() ? expanded.getCommentList()
                : collapsed.getCommentList();
        for (Data.Comment comment : comments) {
            ContentValues row = new ContentValues(7);
            row.put("activity_id", activityId);
            row.put("comment_id", comment.getId());
            row.put("author_id", Long.toString(comment.getAuthorGaiaId()));
            String commenterName = personName(persons, comment.getAuthorGaiaId());
            if (commenterName != null) {
                row.put("name", commenterName);
            }
            row.put("content", comment.getContentHtml());
            row.put("created", comment.getCreationTimestampMsec());
            row.put("truncated", comment.getTruncated() ? 1 : 0);
            upsert(db, "comments", "comment_id", comment.getId(), row);
        }
    }

    private static void upsert(SQLiteDatabase db, String table, String idColumn, String id,
            ContentValues values) {
        if (db.update(table, values, idColumn + "=?", new String[] {id}) == 0) {
            db.insert(table, null, values);
        }
    }

    /** The name of the person of the gaia id, or null when the response named no such person. */
    private static String personName(Map<String, Data.Person> persons, long gaiaId) {
        if (persons != null) {
            for (Data.Person person : persons.values()) {
                if (person.getGaiaId() == gaiaId) {
                    return person.getName();
                }
            }
        }
        return null;
    }

    /** Tells each stream of the account, under the URI that its list watches. */
    private static void notifyStreamsChanged(Context context, EsAccount account) {
        Cursor cursor = getDatabase(context, account).query(true, "activity_streams",
                new String[] {"stream_key"}, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                context.getContentResolver().notifyChange(
                        EsProvider.buildStreamUri(account, cursor.getString(0)), null);
            }
        } finally {
            cursor.close();
        }
    }

    private static Data.PlusOneData readPlusOne(SQLiteDatabase db, String table, String idColumn,
            String id) {
        Cursor cursor = db.query(table, new String[] {"plus_one_data"}, idColumn + "=?",
                new String[] {id}, null, null, null);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return null;
            }
            return Data.PlusOneData.parseFrom(cursor.getBlob(0));
        } catch (InvalidProtocolBufferException e) {
            Log.w(TAG, "Bad +1 data of " + table + " " + id, e);
            return null;
        } finally {
            cursor.close();
        }
    }

    private static boolean writePlusOne(SQLiteDatabase db, String table, String idColumn,
            String id, Data.PlusOneData plusOne) {
        ContentValues values = new ContentValues(1);
        values.put("plus_one_data", plusOne.toByteArray());
        return db.update(table, values, idColumn + "=?", new String[] {id}) > 0;
    }

    /** Sets the viewer's +1 of the row and counts it; false when the row isn't there. */
    static boolean changePlusOne(SQLiteDatabase db, String table, String idColumn, String id,
            boolean isPlusOne) {
        Data.PlusOneData plusOne = readPlusOne(db, table, idColumn, id);
        Data.PlusOneData.Builder builder = plusOne == null ? Data.PlusOneData.newBuilder()
                : plusOne.toBuilder();
        if (builder.getPlusonedByViewer() != isPlusOne) {
            builder.setTotalPlusoneCount(
                    Math.max(0, builder.getTotalPlusoneCount() + (isPlusOne ? 1 : -1)));
        }
        builder.setPlusonedByViewer(isPlusOne);
        return writePlusOne(db, table, idColumn, id,
                isPlusOne ? builder.build() : withoutPlusOneId(builder));
    }

    private static boolean setPlusOneId(SQLiteDatabase db, String table, String idColumn,
            String id, String plusOneId) {
        Data.PlusOneData plusOne = readPlusOne(db, table, idColumn, id);
        Data.PlusOneData.Builder builder = plusOne == null ? Data.PlusOneData.newBuilder()
                : plusOne.toBuilder();
        return writePlusOne(db, table, idColumn, id, plusOneId == null
                ? withoutPlusOneId(builder) : builder.setPlusoneId(plusOneId).build());
    }

    /** The +1 without the viewer's +1 id, which the message has no way to clear. */
    private static Data.PlusOneData withoutPlusOneId(Data.PlusOneData.Builder builder) {
        return Data.PlusOneData.newBuilder().addAllCountData(builder.getCountDataList())
                .setPlusonedByViewer(builder.getPlusonedByViewer())
                .setTotalPlusoneCount(builder.getTotalPlusoneCount()).build();
    }

    private static SQLiteDatabase getDatabase(Context context, EsAccount account) {
        return EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
    }

    private static void notifyActivityChanged(Context context, EsAccount account,
            String activityId) {
        context.getContentResolver().notifyChange(EsProvider.appendAccountParameter(
                Uri.withAppendedPath(EsProvider.ACTIVITY_VIEW_BY_ACTIVITY_ID_URI, activityId),
                account), null);
        notifyStreamsChanged(context, account);
    }

    private static void notifyCommentsChanged(Context context, EsAccount account,
            String activityId) {
        context.getContentResolver().notifyChange(EsProvider.appendAccountParameter(
                Uri.withAppendedPath(EsProvider.COMMENTS_VIEW_BY_ACTIVITY_ID_URI, activityId),
                account), null);
    }
}
