package com.google.android.apps.plus.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.api.PhotoRef;
import com.google.api.services.plusi.model.CollectionMetadata;
import com.google.api.services.plusi.model.CollectionsRequestHeader;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataPhotoJson;
import com.google.api.services.plusi.model.Tile;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo tiles: the names of their views and clusters.
 *
 * <p>A view is known by its type (0 all photos, 1 the account's photos to pick from, 2 a person's
 * albums, 3 a cluster, 4 an event, 5 a search) and, for the types that need one, a key: the
 * view id is the type alone, or the type, a colon and the key. A cluster (an album, a person's
 * photos, the camera roll) is a view of type 3 whose key holds the cluster's type, owner gaia
 * id, album id and media id.
 *
 * <p>The tiles of each view are rows of the account's all_tiles table, in their view order; a
 * tile's children follow it with its id as their parent_id. tile_requests keeps the token that
 * fetches a view's next page.
 */
public final class EsTileData {

    private static final String CLUSTER_TYPE_CAMERA_ROLL = "CAMERA_ROLL";
    private static final String PHOTOS_OF_USER_PREFIX = "~photos_of_user";
    private static final String PHOTOS_OF_USER_HOME = "~photos_of_user_home";
    /** Tiles made on the device for a photo that the server has not listed: this and its id. */
    private static final String OUT_OF_BAND_TILE_PREFIX = "~oob:";

    private static final long MEDIA_ATTR_VIDEO = 0x20L;
    private static final long MEDIA_ATTR_PANORAMA = 0x40L;
    private static final long MEDIA_ATTR_ANIMATION = 0x80L;
    private static final long MEDIA_ATTR_SELECTABLE = 0x4000L;
    private static final long MEDIA_ATTR_HIDDEN_FROM_HIGHLIGHTS = 0x800L;

    private EsTileData() {
    }

    public static String getViewId(int type) {
        return Integer.toString(type);
    }

    public static String getViewId(int type, String key) {
        return type + ":" + key;
    }

    /**
     * The account's best (highlights) view, as the stale data purge names it: "best:" and the
     * account's gaia id.
     */
    public static String getBestViewId(android.content.Context context, int accountId) {
        return "best:" + unnamed.ComponentRegistry.get(context, unnamed.AccountStore.class)
                .getAccount(accountId).getString2("gaia_id");
    }

    /** The key of a cluster view: its type, owner, album and media ids, any of which may be null. */
    public static String getClusterKey(String mediaId, String gaiaId, String albumId,
            String type) {
        return encode(type) + "/" + encode(gaiaId) + "/" + encode(albumId) + "/"
                + encode(mediaId);
    }

    /** The key of the cluster (or view) with the given id, or null when it has none. */
    public static String getViewKeyFromClusterId(String clusterId) {
        if (clusterId == null) {
            return null;
        }
        int colon = clusterId.indexOf(':');
        return colon < 0 ? null : clusterId.substring(colon + 1);
    }

    public static String getTypeFromClusterId(String clusterId) {
        return getClusterPart(clusterId, 0);
    }

    public static String getGaiaIdFromClusterId(String clusterId) {
        return getClusterPart(clusterId, 1);
    }

    public static String getAlbumIdFromClusterId(String clusterId) {
        return getClusterPart(clusterId, 2);
    }

    public static String getMediaIdFromClusterId(String clusterId) {
        return getClusterPart(clusterId, 3);
    }

    public static String getCameraRollClusterId(String gaiaId) {
        return getViewId(3, getClusterKey(null, gaiaId, null, CLUSTER_TYPE_CAMERA_ROLL));
    }

    public static boolean isCameraRoll(String clusterId) {
        return CLUSTER_TYPE_CAMERA_ROLL.equals(getTypeFromClusterId(clusterId));
    }

    /** The cluster of the photos in which the person with the given gaia id is tagged. */
    public static String getPhotosOfUserHomeClusterId(String gaiaId) {
        return getViewId(3, getClusterKey(null, gaiaId, PHOTOS_OF_USER_HOME, "ALBUM"));
    }

    public static boolean isPhotosOfUserAlbum(String clusterId) {
        String albumId = getAlbumIdFromClusterId(clusterId);
        return albumId != null && albumId.startsWith(PHOTOS_OF_USER_PREFIX);
    }

    public static boolean isFakeTileId(String tileId) {
        return tileId != null && tileId.startsWith(OUT_OF_BAND_TILE_PREFIX);
    }

    public static String getPhotoIdFromOutOfBandTileId(String tileId) {
        return isFakeTileId(tileId) ? tileId.substring(OUT_OF_BAND_TILE_PREFIX.length()) : null;
    }

    /** The kind of media that a tile's attribute bits tell. */
    public static MediaRef.MediaType getMediaType(long mediaAttr) {
        if ((mediaAttr & MEDIA_ATTR_VIDEO) != 0) {
            return MediaRef.MediaType.VIDEO;
        } else if ((mediaAttr & MEDIA_ATTR_PANORAMA) != 0) {
            return MediaRef.MediaType.PANORAMA;
        } else if ((mediaAttr & MEDIA_ATTR_ANIMATION) != 0) {
            return MediaRef.MediaType.ANIMATION;
        }
        return MediaRef.MediaType.IMAGE;
    }

    public static Uri getViewNotification(String viewId) {
        return EsProvider.TILES_URI.buildUpon().appendPath("view").appendPath(viewId).build();
    }

    public static Uri getTileNotification(String tileId) {
        return EsProvider.TILES_URI.buildUpon().appendPath("tile").appendPath(tileId).build();
    }

    /** The header that names a cluster in a request about its collection. */
    public static CollectionsRequestHeader createCollectionRequestHeader(String clusterId,
            String authKey) {
        CollectionsRequestHeader header = new CollectionsRequestHeader();
        header.collectionType = getTypeFromClusterId(clusterId);
        header.ownerId = getGaiaIdFromClusterId(clusterId);
        header.collectionId = getAlbumIdFromClusterId(clusterId);
        header.mediaId = getMediaIdFromClusterId(clusterId);
        header.authKey = authKey;
        return header;
    }

    public static void insertResumeToken(Context context, EsAccount account, String viewId,
            String resumeToken) {
        insertResumeToken(context, account, viewId, resumeToken, true);
    }

    /**
     * Keeps the token of the view's next page; without replace a stored token stays when the
     * new one is null.
     */
    public static void insertResumeToken(Context context, EsAccount account, String viewId,
            String resumeToken, boolean replace) {
        if (resumeToken == null && !replace) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("view_id", viewId);
        values.put("resume_token", resumeToken);
        getDatabase(context, account).replace("tile_requests", null, values);
    }

    public static void insertTiles(Context context, EsAccount account, String viewId,
            List<Tile> tiles, boolean replace) {
        insertTiles(context, account, viewId, tiles, replace, false, null);
    }

    /**
     * Stores a page of the view's tiles after those already stored, or in their place with
     * replace; a tile's children follow it. The tiles are linked to the album's activity when one
     * is given.
     */
    public static void insertTiles(Context context, EsAccount account, String viewId,
            List<Tile> tiles, boolean replace, boolean unused, String activityId) {
        SQLiteDatabase db = getDatabase(context, account);
        boolean changed = tiles != null && !tiles.isEmpty();
        db.beginTransaction();
        try {
            if (replace) {
                changed |= db.delete("all_tiles", "view_id = ?", new String[] {viewId}) > 0;
            }
            long order = DatabaseUtils.longForQuery(db,
                    "SELECT IFNULL(MAX(view_order) + 1, 0) FROM all_tiles WHERE view_id = ?",
                    new String[] {viewId});
            if (tiles != null) {
                for (Tile tile : tiles) {
                    order = insertTile(db, account, viewId, tile, null, order, activityId);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (changed) {
            context.getContentResolver().notifyChange(getViewNotification(viewId), null);
        }
    }

    private static long insertTile(SQLiteDatabase db, EsAccount account, String viewId,
            Tile tile, String parentId, long order, String activityId) {
        ContentValues values = new ContentValues();
        values.put("view_id", viewId);
        values.put("tile_id", tile.tileId);
        values.put("parent_id", parentId);
        values.put("type", tile.type);
        values.put("title", tile.title);
        values.put("subtitle", tile.subtitle == null || tile.subtitle.isEmpty() ? null
                : tile.subtitle.get(0));
        values.put("image_url", tile.image == null ? null : tile.image.url);
        values.put("view_order", order);
        values.put("activity_id", activityId);
        if (tile.backgroundColor != null) {
            try {
                values.put("color",
                        (int) Long.parseLong(tile.backgroundColor.replace("#", ""), 16));
            } catch (NumberFormatException e) {
                // A colour that is not hex leaves the tile without one.
            }
        }
        if (tile.collectionTile != null && tile.collectionTile.collection != null) {
            CollectionMetadata collection = tile.collectionTile.collection;
            values.put("collection_id", collection.collectionId);
            values.put("photo_count", collection.photoCount);
            // The album screens (add to album, the album's tiles) name the collection by cluster.
            values.put("cluster_id", getViewId(3, getClusterKey(collection.mediaId,
                    collection.ownerId, collection.collectionId, collection.type)));
        } else if (tile.albumTile != null && tile.albumTile.album != null
                && tile.albumTile.album.collectionMetadata != null) {
            values.put("collection_id", tile.albumTile.album.collectionMetadata.collectionId);
        }
        if (tile.photoTile != null && tile.photoTile.photo != null) {
            putPhoto(values, account, tile.photoTile.photo);
        }
        db.insert("all_tiles", null, values);
        order++;
        if (tile.children != null) {
            for (Tile child : tile.children) {
                order = insertTile(db, account, viewId, child, tile.tileId, order, activityId);
            }
        }
        return order;
    }

    private static void putPhoto(ContentValues values, EsAccount account, DataPhoto photo) {
        values.put("data", DataPhotoJson.getInstance().toByteArray(photo));
        if (photo.id != null) {
            try {
                values.put("photo_id", Long.parseLong(photo.id));
            } catch (NumberFormatException e) {
                // Only numeric photo ids are kept.
            }
        }
        String ownerId = photo.owner == null ? null : photo.owner.id;
        values.put("owner_id", ownerId);
        values.put("plusone_count", photo.plusOne == null ? null : photo.plusOne.globalCount);
        values.put("comment_count", photo.totalComments);
        long attr = 0;
        if (photo.video != null) {
            attr |= MEDIA_ATTR_VIDEO;
        }
        if (Boolean.TRUE.equals(photo.isPanorama)) {
            attr |= MEDIA_ATTR_PANORAMA;
        }
        if (ownerId != null && account.isMyGaiaId(ownerId)) {
            attr |= MEDIA_ATTR_SELECTABLE;
        }
        values.put("media_attr", attr);
    }

    /**
     * Writes a photo tile's new photo wherever the tile is stored; flag 2 tells that its image
     * changed too.
     */
    public static void updatePhotoTile(Context context, EsAccount account, Tile tile, int flags) {
        ContentValues values = new ContentValues();
        if (tile.photoTile != null && tile.photoTile.photo != null) {
            putPhoto(values, account, tile.photoTile.photo);
        }
        if ((flags & 2) != 0 && tile.image != null) {
            values.put("image_url", tile.image.url);
        }
        updateTile(context, account, tile.tileId, values);
    }

    public static void updateAlbumTitle(Context context, EsAccount account, String albumTileId,
            String title) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        updateTile(context, account, albumTileId, values);
    }

    /** Shows the image of the cover photo's tile on the album's tile. */
    public static void updateAlbumCoverPhoto(Context context, EsAccount account,
            String albumTileId, String coverPhotoTileId) {
        Cursor cursor = getDatabase(context, account).query("all_tiles",
                new String[] {"image_url"}, "tile_id = ?", new String[] {coverPhotoTileId},
                null, null, null, "1");
        try {
            if (cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("image_url", cursor.getString(0));
                updateTile(context, account, albumTileId, values);
            }
        } finally {
            cursor.close();
        }
    }

    private static void updateTile(Context context, EsAccount account, String tileId,
            ContentValues values) {
        if (values.size() == 0) {
            return;
        }
        SQLiteDatabase db = getDatabase(context, account);
        List<String> viewIds = getViewIds(db, "tile_id = ?", tileId);
        db.update("all_tiles", values, "tile_id = ?", new String[] {tileId});
        context.getContentResolver().notifyChange(getTileNotification(tileId), null);
        for (String viewId : viewIds) {
            context.getContentResolver().notifyChange(getViewNotification(viewId), null);
        }
    }

    /**
     * The stored photo of the tile, as the app's JSON: the tile's in the given view, or with
     * anyView any view's.
     */
    public static byte[] getDataBlob(Context context, EsAccount account, String tileId,
            String viewId, boolean anyView) {
        boolean byView = !anyView && viewId != null;
        Cursor cursor = getDatabase(context, account).query("all_tiles", new String[] {"data"},
                byView ? "tile_id = ? AND view_id = ? AND data IS NOT NULL"
                        : "tile_id = ? AND data IS NOT NULL",
                byView ? new String[] {tileId, viewId} : new String[] {tileId},
                null, null, null, "1");
        try {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The photos of the given tiles that are stored with their owner and id. */
    public static List<PhotoRef> getPhotoRefs(Context context, EsAccount account,
            List<String> tileIds) {
        List<PhotoRef> refs = new ArrayList<PhotoRef>();
        SQLiteDatabase db = getDatabase(context, account);
        for (String tileId : tileIds) {
            Cursor cursor = db.query("all_tiles", new String[] {"owner_id", "photo_id"},
                    "tile_id = ? AND photo_id IS NOT NULL", new String[] {tileId}, null, null,
                    null, "1");
            try {
                if (cursor.moveToFirst()) {
                    refs.add(new PhotoRef(cursor.getString(0), cursor.getLong(1)));
                }
            } finally {
                cursor.close();
            }
        }
        return refs;
    }

    /**
     * Removes the given tiles, and every tile of the given photo ids, from all views, and tells
     * each view that showed one.
     */
    public static void deleteTiles(Context context, EsAccount account, List<String> tileIds,
            List<Long> photoIds) {
        SQLiteDatabase db = getDatabase(context, account);
        List<String> viewIds = new ArrayList<String>();
        db.beginTransaction();
        try {
            for (String tileId : tileIds) {
                for (String viewId : getViewIds(db, "tile_id = ?", tileId)) {
                    if (!viewIds.contains(viewId)) {
                        viewIds.add(viewId);
                    }
                }
                db.delete("all_tiles", "tile_id = ?", new String[] {tileId});
            }
            for (Long photoId : photoIds) {
                String id = String.valueOf(photoId);
                for (String viewId : getViewIds(db, "photo_id = ?", id)) {
                    if (!viewIds.contains(viewId)) {
                        viewIds.add(viewId);
                    }
                }
                db.delete("all_tiles", "photo_id = ?", new String[] {id});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (String tileId : tileIds) {
            context.getContentResolver().notifyChange(getTileNotification(tileId), null);
        }
        for (String viewId : viewIds) {
            context.getContentResolver().notifyChange(getViewNotification(viewId), null);
        }
    }

    public static void deleteView(Context context, EsAccount account, String viewId) {
        SQLiteDatabase db = getDatabase(context, account);
        db.delete("all_tiles", "view_id = ?", new String[] {viewId});
        db.delete("tile_requests", "view_id = ?", new String[] {viewId});
        context.getContentResolver().notifyChange(getViewNotification(viewId), null);
    }

    /** Removes the album's own view, and its tiles from every view that shows them. */
    public static void deleteAlbum(Context context, EsAccount account, String clusterId) {
        SQLiteDatabase db = getDatabase(context, account);
        String albumId = getAlbumIdFromClusterId(clusterId);
        List<String> viewIds = new ArrayList<String>();
        if (albumId != null) {
            viewIds = getViewIds(db, "collection_id = ?", albumId);
            db.delete("all_tiles", "collection_id = ?", new String[] {albumId});
        }
        deleteView(context, account, clusterId);
        for (String viewId : viewIds) {
            context.getContentResolver().notifyChange(getViewNotification(viewId), null);
        }
    }

    /** Marks the cluster's tiles as hidden from highlights, or as shown there again. */
    public static void updateHiddenFromHighlights(Context context, EsAccount account,
            String clusterId, boolean hidden) {
        SQLiteDatabase db = getDatabase(context, account);
        List<String> viewIds = getViewIds(db, "cluster_id = ?", clusterId);
        db.execSQL(hidden
                ? "UPDATE all_tiles SET media_attr = media_attr | ? WHERE cluster_id = ?"
                : "UPDATE all_tiles SET media_attr = media_attr & ~? WHERE cluster_id = ?",
                new Object[] {MEDIA_ATTR_HIDDEN_FROM_HIGHLIGHTS, clusterId});
        for (String viewId : viewIds) {
            context.getContentResolver().notifyChange(getViewNotification(viewId), null);
        }
    }

    private static List<String> getViewIds(SQLiteDatabase db, String selection, String arg) {
        List<String> viewIds = new ArrayList<String>();
        Cursor cursor = db.query(true, "all_tiles", new String[] {"view_id"}, selection,
                new String[] {arg}, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                viewIds.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return viewIds;
    }

    private static SQLiteDatabase getDatabase(Context context, EsAccount account) {
        return EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
    }


    private static String encode(String part) {
        return part == null ? "" : Uri.encode(part);
    }

    /** The given part of a cluster id's key, or null when it has none or the part is empty. */
    private static String getClusterPart(String clusterId, int index) {
        String key = getViewKeyFromClusterId(clusterId);
        if (key == null) {
            return null;
        }
        String[] parts = key.split("/", -1);
        if (parts.length != 4 || TextUtils.isEmpty(parts[index])) {
            return null;
        }
        return Uri.decode(parts[index]);
    }
}
