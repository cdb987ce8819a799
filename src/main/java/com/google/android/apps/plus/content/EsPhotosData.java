/*
 * Loads photo image bytes and writes the server's photo data into the account's database. Device
 * images go through the content resolver and are compressed. Server images have their address
 * rewritten to the asked size, are looked up in the media cache by that address, and are fetched
 * over HTTP and cached on a miss. Each database writer opens the account's writable database,
 * usually wraps its work in one transaction, and passes every photo through photoValues and then
 * insertPhoto. After the transaction ends it calls notifyPhotosChanged, so readers are told only
 * once the data is committed.
 */
package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The photos of the account and the bytes of their images: images on the device are read
 * through the content resolver, and server images are fetched at the asked size and kept in the
 * media cache. The server's albums, photos, comments and name tags are kept in the account's
 * database; a photo's place in a circle's stream, a post or the photos of a person is a row of
 * photo_list under a key of the list ("circle:", "activity:", "of_user:", "of_user_pending:"
 * and the id).
 */
public final class EsPhotosData {

    /**
     * Log tag, used when a server fetch fails.
     */
    private static final String TAG = "EsPhotosData";

    /**
     * Only static methods; the class is never instantiated.
     */
    private EsPhotosData() {
    }

    /** The device image, fitted into the request's larger side; null when it cannot be read. */
    /** The kind of media that a photo of the server is: its video or panorama, else an image. */
    public static com.google.android.apps.plus.api.MediaRef.MediaType getMediaType(
            com.google.api.services.plusi.model.DataPhoto photo) {
        // Video is checked first, so a photo that has a video and is also flagged as a panorama is
        // reported as VIDEO.
        if (photo.video != null) {
            return com.google.android.apps.plus.api.MediaRef.MediaType.VIDEO;
        }
        // Boolean.TRUE.equals treats a null isPanorama as false, so an unset flag falls through to
        // IMAGE.
        if (Boolean.TRUE.equals(photo.isPanorama)) {
            return com.google.android.apps.plus.api.MediaRef.MediaType.PANORAMA;
        }
        return com.google.android.apps.plus.api.MediaRef.MediaType.IMAGE;
    }

    /**
     * Both sides of the request collapse into one bound, the larger side; a 640x480 request passes
     * 640.
     */
    public static Bitmap loadLocalBitmap(Context context, LocalImageRequest request) {
        return ImageUtils.createLocalBitmap(context.getContentResolver(), request.getUri(),
                Math.max(request.getWidth(), request.getHeight()));
    }

    /** The device image as compressed bytes, or null. */
    public static byte[] loadLocalImageBytes(Context context, LocalImageRequest request) {
        Bitmap bitmap = loadLocalBitmap(context, request);
        if (bitmap == null) {
            return null;
        }
        // The bitmap is not returned, so its pixels are released as soon as the compressed bytes
        // exist; the returned array no longer depends on it.
        byte[] data = ImageUtils.compressBitmap(bitmap);
        bitmap.recycle();
        return data;
    }

    /** The server image at the request's larger side, or null when it cannot be had. */
    public static byte[] loadRemoteImageBytes(Context context, RemoteImageRequest request) {
        // A request without an address yields null before any size is worked out or the cache is
        // touched.
        if (request.getUrl() == null) {
            return null;
        }
        // A size of zero or less means no resizing, and the address is used as given. A 200x300
        // request asks for a resized image of 300.
        int size = Math.max(request.getWidth(), request.getHeight());
        String url = size > 0 ? ImageUtils.getResizedUrl(size, request.getUrl())
                : request.getUrl();
        return loadUrlBytes(context, url);
    }

    /** The bytes at the address, from the media cache or else fetched and cached; or null. */
    static byte[] loadUrlBytes(Context context, String url) {
        // The cache name is built from the full address, and a resized address differs per size,
        // so each size of the same image is cached separately.
        String fileName = EsMediaCache.buildShortFileName(url);
        byte[] data = EsMediaCache.read(context, fileName);
        if (data != null) {
            return data;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 gives null and writes nothing to the cache.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int count;
                // Copies the body in 8 KiB chunks until the stream reports its end.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
            data = out.toByteArray();
            // The cache is written only after the whole body was read, so a read that fails part
            // way leaves no partial file behind.
            EsMediaCache.write(context, fileName, data);
            return data;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot fetch " + url, e);
            return null;
        } finally {
            // Runs on every path, including the early return for a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The server image at the asked size, cropped when the crop type asks for it; or null. */
    public static byte[] loadPicasaImageBytes(Context context, long photoId, String url,
            int width, int height, int cropType) {
        if (url == null) {
            return null;
        }
        // A size of zero or less ignores cropType and fetches the address unchanged.
        int size = Math.max(width, height);
        if (size <= 0) {
            return loadUrlBytes(context, url);
        }
        // Any non-zero cropType picks the cropped form. Width 100, height 150 and cropType 1 ask
        // for a cropped image of 150.
        return loadUrlBytes(context, cropType != 0 ? ImageUtils.getCroppedAndResizedUrl(size, url)
                : ImageUtils.getResizedUrl(size, url));
    }

    /** Keeps the album of a post, under the album's owner. */
    public static void insertActivityAlbum(Context context, EsAccount account, String ownerId,
            Data.PhotoAlbum album, EsSyncAdapterService.SyncState syncState) {
        // Goes through upsertAlbum, so an album that is already stored keeps its earlier
        // album_type and only a new one is tagged "activity".
        upsertAlbum(getDatabase(context, account), albumValues(ownerId, album, "activity"));
        notifyPhotosChanged(context);
    }

    /** Keeps the photos of a post in the post's order. */
    public static void insertActivityPhotos(Context context, EsAccount account,
            String activityId, List<Data.MobilePhoto> photos,
            EsSyncAdapterService.SyncState syncState) {
        // No owner is passed, so each photo's owner comes from its album or its gaia id. Offset 0
        // with replace set clears the post's earlier list first.
        insertPhotoList(context, account, "activity:" + activityId, null, photos, 0, true);
    }

    /** Replaces the account's own albums. */
    public static void insertAlbumList(Context context, EsAccount account, String ownerId,
            List<Data.PhotoAlbum> albums, EsSyncAdapterService.SyncState syncState) {
        // The "owner" and "profile" lists of the same owner are kept apart by album_type, so
        // replacing one leaves the other untouched.
        insertAlbums(context, account, ownerId, albums, "owner");
    }

    /** Replaces the albums of a person's profile that are shared with the account. */
    public static void insertProfileAlbumList(Context context, EsAccount account,
            String ownerId, List<Data.PhotoAlbum> albums,
            EsSyncAdapterService.SyncState syncState) {
        insertAlbums(context, account, ownerId, albums, "profile");
    }

    private static void insertAlbums(Context context, EsAccount account, String ownerId,
            List<Data.PhotoAlbum> albums, String albumType) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            // Only this owner's albums of this type are deleted before the new set is written, so
            // albums missing from the reply disappear.
            db.delete("album", "owner_id=? AND album_type=?", new String[] {ownerId, albumType});
            for (Data.PhotoAlbum album : albums) {
                db.insertWithOnConflict("album", null, albumValues(ownerId, album, albumType),
                        SQLiteDatabase.CONFLICT_REPLACE);
                // The cover photo is stored too, so the album's cover_photo_id points at a row
                // that exists.
                if (album.hasCover()) {
                    insertPhoto(db, album.getCover(), ownerId);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Called after endTransaction, so observers see the committed rows.
        notifyPhotosChanged(context);
    }

    /** Keeps one album of the owner. */
    public static void insertAlbum(Context context, EsAccount account, String ownerId,
            Data.PhotoAlbum album, EsSyncAdapterService.SyncState syncState) {
        // An album that is already stored keeps its album_type; "owner" applies only when the row
        // is new.
        upsertAlbum(getDatabase(context, account), albumValues(ownerId, album, "owner"));
        notifyPhotosChanged(context);
    }

    /** Replaces the photos of the owner's album. */
    public static void insertAlbumPhotos(Context context, EsAccount account, long albumId,
            String ownerId, List<Data.MobilePhoto> photos,
            EsSyncAdapterService.SyncState syncState) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            // Deletes only this owner's rows in the album, then rewrites them in reply order, so
            // photos dropped on the server vanish here.
            db.delete("photo", "album_id=? AND owner_id=?",
                    new String[] {String.valueOf(albumId), ownerId});
            int position = 0;
            for (Data.MobilePhoto photo : photos) {
                ContentValues values = photoValues(photo, ownerId);
                // Put after photoValues, so the album asked for overrides any album the photo
                // itself names.
                values.put("album_id", albumId);
                // show_order counts from 0 in list order: three photos get 0, 1 and 2.
                values.put("show_order", position++);
                insertPhoto(db, values, photo);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPhotosChanged(context);
    }

    /** Keeps the photos of the owner's stream; a first page replaces the stream's photos. */
    public static void insertStreamPhotos(Context context, EsAccount account, String streamId,
            String ownerId, List<Data.MobilePhoto> photos, int offset,
            EsSyncAdapterService.SyncState syncState) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            // Only the first page clears the stream. Later pages append, and their show_order
            // continues from the offset: offset 20 with 10 photos gives 20 to 29.
            if (offset == 0) {
                db.delete("photo", "stream_id=? AND owner_id=?", new String[] {streamId, ownerId});
            }
            int position = offset;
            for (Data.MobilePhoto photo : photos) {
                ContentValues values = photoValues(photo, ownerId);
                values.put("stream_id", streamId);
                values.put("show_order", position++);
                insertPhoto(db, values, photo);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPhotosChanged(context);
    }

    /** Replaces the photos that show the person, the approved and the ones waiting for it. */
    public static void insertPhotosOfUser(Context context, EsAccount account, String userId,
            List<Data.MobilePhoto> approved, List<Data.MobilePhoto> unapproved,
            EsSyncAdapterService.SyncState syncState) {
        // Both lists are always rebuilt, in two separate transactions, so observers are notified
        // twice and an empty list clears that key.
        insertPhotoList(context, account, "of_user:" + userId, null, approved, 0, true);
        insertPhotoList(context, account, "of_user_pending:" + userId, null, unapproved, 0, true);
    }

    /** Keeps a page of the photos of a circle's stream (null: all circles) from the offset. */
    public static void insertCirclePhotos(Context context, EsAccount account, String circleId,
            List<Data.MobilePhoto> photos, int offset, EsSyncAdapterService.SyncState syncState) {
        // A null circleId becomes the key "circle:null" through string concatenation. The list is
        // replaced only when offset is 0, so later pages add to it.
        insertPhotoList(context, account, "circle:" + circleId, null, photos, offset,
                offset == 0);
    }

    /** Forgets which photos the circle's stream holds. */
    public static void deleteCirclePhotos(Context context, EsAccount account, String circleId) {
        // Only the list rows go; the photo rows and their comments stay in the photo table.
        getDatabase(context, account).delete("photo_list", "list_key=?",
                new String[] {"circle:" + circleId});
        notifyPhotosChanged(context);
    }

    /**
     * Writes each photo into the photo table and records its place under the key. The same
     * position goes into the photo's show_order, so a photo that appears in several lists carries
     * the show_order of the last one written.
     */
    private static void insertPhotoList(Context context, EsAccount account, String listKey,
            String ownerId, List<Data.MobilePhoto> photos, int offset, boolean replace) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            if (replace) {
                db.delete("photo_list", "list_key=?", new String[] {listKey});
            }
            int position = offset;
            for (Data.MobilePhoto photo : photos) {
                ContentValues photoValues = photoValues(photo, ownerId);
                photoValues.put("show_order", position);
                insertPhoto(db, photoValues, photo);
                ContentValues values = new ContentValues();
                values.put("list_key", listKey);
                values.put("photo_id", photo.getId());
                values.put("position", position++);
                // A row that collides with an existing one on a unique key replaces the earlier
                // row instead of failing the transaction.
                db.insertWithOnConflict("photo_list", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPhotosChanged(context);
    }

    /** Keeps one photo with its comments and name tags. */
    public static void insertSinglePhoto(Context context, EsAccount account,
            Data.MobilePhoto photo, EsSyncAdapterService.SyncState syncState) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            // With no owner given, the owner comes from the album or the gaia id.
            insertPhoto(db, photo, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPhotosChanged(context);
    }

    /** Removes the photo with its comments, name tags and places in the lists. */
    public static void deletePhoto(Context context, EsAccount account, String ownerId,
            long photoId) {
        SQLiteDatabase db = getDatabase(context, account);
        // A single argument array serves all four deletes.
        String[] args = {String.valueOf(photoId)};
        db.beginTransaction();
        try {
            // All four deletes share one transaction, so the photo, its list places, its comments
            // and its name tags go together or not at all.
            db.delete("photo", "photo_id=?", args);
            db.delete("photo_list", "photo_id=?", args);
            db.delete("photo_comments", "photo_id=?", args);
            db.delete("photo_shape", "photo_id=?", args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPhotosChanged(context);
    }

    /** Marks the photo as reported for abuse. */
    public static void setPhotoAbuseReported(Context context, EsAccount account, String ownerId,
            long photoId) {
        ContentValues values = new ContentValues();
        values.put("abuse_reported", 1);
        // Marks every row with this photo id, whichever owner it is stored under.
        getDatabase(context, account).update("photo", values, "photo_id=?",
                new String[] {String.valueOf(photoId)});
        notifyPhotosChanged(context);
    }

    /** Sets whether the owner's photos may be downloaded. */
    public static void updateDownloadPhoto(Context context, EsAccount account, String ownerId,
            boolean downloadable) {
        ContentValues values = new ContentValues();
        values.put("downloadable", downloadable ? 1 : 0);
        // Changes every stored photo of the owner in one statement.
        getDatabase(context, account).update("photo", values, "owner_id=?",
                new String[] {ownerId});
        notifyPhotosChanged(context);
    }

    /** Removes the photo's comments of the given ids and counts them out of the photo. */
    public static void deletePhotoComments(Context context, EsAccount account, long photoId,
            List<String> commentIds) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            int deleted = 0;
            for (String commentId : commentIds) {
                // Adds the rows actually deleted, so an unknown id adds 0. With ids a, b and c of
                // which two exist, deleted is 2 and a comment_count of 5 becomes 3.
                deleted += db.delete("photo_comments", "photo_id=? AND comment_id=?",
                        new String[] {String.valueOf(photoId), commentId});
            }
            if (deleted > 0) {
                // max(..., 0) keeps the count from going below zero when more comments are removed
                // than were counted.
                db.execSQL("UPDATE photo SET comment_count=max(comment_count-?, 0)"
                        + " WHERE photo_id=?", new Object[] {deleted, photoId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPhotosChanged(context);
    }

    /** Keeps an approved name tag as named; a refused one is removed. */
    public static void updatePhotoShapeApproval(Context context, EsAccount account,
            long shapeId, long photoId, boolean approve) {
        SQLiteDatabase db = getDatabase(context, account);
        String[] args = {String.valueOf(shapeId), String.valueOf(photoId)};
        // The shape must match both the shape id and the photo id. An approval stores the status
        // name NAMED, the same form insertPhoto stores.
        if (approve) {
            ContentValues values = new ContentValues();
            values.put("status", Data.MobileShape.Status.NAMED.name());
            db.update("photo_shape", values, "shape_id=? AND photo_id=?", args);
        } else {
            db.delete("photo_shape", "shape_id=? AND photo_id=?", args);
        }
        notifyPhotosChanged(context);
    }

    /** Sets the viewer's +1 of the photo and counts it in or out. */
    public static void updatePhotoPlusOne(Context context, EsAccount account, String ownerId,
            long photoId, long albumId, boolean plusOned) {
        // In SQLite, every SET expression reads the row's old values. If plusone_by_me already
        // equals the wanted state, the count is unchanged, so a repeated +1 is not counted twice.
        // Otherwise the count goes up by 1 or down by 1 and is clamped at 0: count 4 with no +1 by
        // the viewer, plusOned true, gives 5 and plusone_by_me 1.
        getDatabase(context, account).execSQL("UPDATE photo SET plusone_count=max(plusone_count"
                + "+(CASE WHEN plusone_by_me=? THEN 0 WHEN ? THEN 1 ELSE -1 END), 0),"
                + "plusone_by_me=? WHERE photo_id=?",
                new Object[] {plusOned ? 1 : 0, plusOned ? 1 : 0, plusOned ? 1 : 0, photoId});
        notifyPhotosChanged(context);
    }

    /** Replaces the sections of the photos home with their counts and first cover photos. */
    public static void updatePhotosHome(Context context, EsAccount account,
            List<Network.PhotosHomeResponse.Section> sections,
            EsSyncAdapterService.SyncState syncState) {
        SQLiteDatabase db = getDatabase(context, account);
        db.beginTransaction();
        try {
            // Every section is dropped and rebuilt, so a section missing from the reply
            // disappears.
            db.delete("photo_home", null, null);
            for (Network.PhotosHomeResponse.Section section : sections) {
                ContentValues values = new ContentValues();
                values.put("type", section.getType().name());
                values.put("total_count", section.getTotalCount());
                values.put("notification_count", section.getNotificationCount());
                // Only the first cover of a section is stored; any others are ignored.
                if (section.getCoverCount() > 0) {
                    Data.MobilePhoto cover = section.getCover(0);
                    insertPhoto(db, cover, null);
                    values.put("cover_photo_id", cover.getId());
                }
                db.insert("photo_home", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyPhotosChanged(context);
    }

    private static ContentValues albumValues(String ownerId, Data.PhotoAlbum album,
            String albumType) {
        ContentValues values = new ContentValues();
        values.put("album_id", album.getId());
        // The album's own owner id wins over the passed one, so albums of other people keep their
        // owner.
        values.put("owner_id", album.hasFocusObfuscatedOwnerId()
                ? album.getFocusObfuscatedOwnerId() : ownerId);
        values.put("title", album.getTitle());
        values.put("photo_count", album.getTotalPhotos());
        // An absent stream id or cover is written as null, clearing any earlier value when the row
        // is replaced or updated.
        values.put("stream_id", album.hasStreamId() ? album.getStreamId() : null);
        values.put("timestamp", album.getTimestampMsec());
        values.put("cover_photo_id", album.hasCover() ? album.getCover().getId() : null);
        values.put("album_type", albumType);
        return values;
    }

    /** Updates the album, keeping the list that it was stored for; else inserts it. */
    private static void upsertAlbum(SQLiteDatabase db, ContentValues values) {
        // The update copy leaves out album_type, so an existing row keeps the list it was first
        // stored for. An album first stored as "profile" stays "profile" when a post brings it
        // again. Only a new row gets the type given.
        ContentValues update = new ContentValues(values);
        update.remove("album_type");
        if (db.update("album", update, "album_id=?",
                new String[] {values.getAsString("album_id")}) == 0) {
            db.insert("album", null, values);
        }
    }

    /** The photo's owner: its album's owner, else the given one, else its owner's gaia id. */
    private static ContentValues photoValues(Data.MobilePhoto photo, String ownerId) {
        ContentValues values = new ContentValues();
        values.put("photo_id", photo.getId());
        // When none of the three sources is present, owner_id is left out: an update keeps the
        // stored owner, and an insert leaves the column empty.
        if (photo.hasAlbum() && photo.getAlbum().hasFocusObfuscatedOwnerId()) {
            values.put("owner_id", photo.getAlbum().getFocusObfuscatedOwnerId());
        } else if (ownerId != null) {
            values.put("owner_id", ownerId);
        } else if (photo.hasOwnerGaiaId()) {
            values.put("owner_id", String.valueOf(photo.getOwnerGaiaId()));
        }
        if (photo.hasAlbum()) {
            values.put("album_id", photo.getAlbum().getId());
        }
        // Only the first stream id is stored.
        if (photo.getStreamIdCount() > 0) {
            values.put("stream_id", photo.getStreamId(0));
        }
        values.put("description", photo.getDescription());
        values.put("url", photo.getUrl());
        values.put("timestamp", photo.getTimestampMsec());
        values.put("width", photo.getWidth());
        values.put("height", photo.getHeight());
        values.put("comment_count", photo.getTotalCommentCount());
        // Without an action state, 0 is stored, so an update clears any earlier flags.
        values.put("action_state", photo.hasPhotoActionState()
                ? EsPhotoActionState.getFlags(photo.getPhotoActionState()) : 0);
        // Without plus-one data, the count and the viewer mark reset to 0, overwriting what an
        // earlier write or updatePhotoPlusOne stored.
        if (photo.hasPlusoneData()) {
            Data.PlusOneData plusOne = photo.getPlusoneData();
            values.put("plusone_data", plusOne.toByteArray());
            values.put("plusone_count", plusOne.getTotalPlusoneCount());
            values.put("plusone_by_me", plusOne.getPlusonedByViewer() ? 1 : 0);
        } else {
            values.putNull("plusone_data");
            values.put("plusone_count", 0);
            values.put("plusone_by_me", 0);
        }
        // If the activity ids cannot be serialized, the column is nulled and the photo is still
        // written.
        try {
            values.put("activities", DbSerializer.serializeShortStringList(
                    photo.getActivityIdList()));
        } catch (IOException e) {
            values.putNull("activities");
        }
        values.put("entity_version", photo.getEntityVersion());
        return values;
    }

    private static void insertPhoto(SQLiteDatabase db, Data.MobilePhoto photo, String ownerId) {
        insertPhoto(db, photoValues(photo, ownerId), photo);
    }

    /**
     * Inserts or updates the photo row, keeping its local marks, and replaces its comments and
     * name tags when the server sends them.
     */
    private static void insertPhoto(SQLiteDatabase db, ContentValues values,
            Data.MobilePhoto photo) {
        String[] idArgs = {String.valueOf(photo.getId())};
        // Update first and insert only when no row matched. Columns that are not in values stay as
        // they are, and callers' extra columns such as album_id and show_order overwrite the
        // stored ones.
        if (db.update("photo", values, "photo_id=?", idArgs) == 0) {
            db.insert("photo", null, values);
        }
        // Stored comments are replaced only when the message carries some; a photo that arrives
        // without comments keeps the ones already stored.
        if (photo.getCommentCount() > 0) {
            db.delete("photo_comments", "photo_id=?", idArgs);
            for (Data.Comment comment : photo.getCommentList()) {
                ContentValues commentValues = new ContentValues();
                commentValues.put("photo_id", photo.getId());
                commentValues.put("comment_id", comment.getId());
                commentValues.put("author_id", comment.getFocusObfuscatedAuthorId());
                commentValues.put("create_time", comment.getCreationTimestampMsec());
                commentValues.put("truncated", comment.getTruncated() ? 1 : 0);
                commentValues.put("content", comment.getContentHtml());
                db.insertWithOnConflict("photo_comments", null, commentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        // Name tags follow the same rule: a message without shapes leaves the stored ones alone.
        if (photo.getShapeCount() > 0) {
            db.delete("photo_shape", "photo_id=?", idArgs);
            for (Data.MobileShape shape : photo.getShapeList()) {
                ContentValues shapeValues = new ContentValues();
                shapeValues.put("shape_id", shape.getId());
                shapeValues.put("photo_id", photo.getId());
                // Bounds are kept as the serialized message bytes, or null when absent.
                shapeValues.put("bounds", shape.hasNormalizedBounds()
                        ? shape.getNormalizedBounds().toByteArray() : null);
                shapeValues.put("creator_id", shape.hasNameTagCreatorGaiaId()
                        ? String.valueOf(shape.getNameTagCreatorGaiaId()) : null);
                shapeValues.put("subject_id", shape.hasSubjectGaiaId()
                        ? String.valueOf(shape.getSubjectGaiaId()) : null);
                shapeValues.put("status", shape.hasStatus() ? shape.getStatus().name() : null);
                db.insertWithOnConflict("photo_shape", null, shapeValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Each call asks the account's database helper for the writable database.
     */
    private static SQLiteDatabase getDatabase(Context context, EsAccount account) {
        return EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
    }

    /** Tells the photo, comment and name tag readers of a change. */
    private static void notifyPhotosChanged(Context context) {
        // Three URIs are built from the provider's authority, one each for photos, comments and
        // name tags, and every write notifies all three.
        String base = "content://" + EsProvider.getAuthority(context) + "/";
        for (String path : new String[] {"photos", "photo_comments", "photo_shapes"}) {
            context.getContentResolver().notifyChange(Uri.parse(base + path), null);
        }
    }
}
