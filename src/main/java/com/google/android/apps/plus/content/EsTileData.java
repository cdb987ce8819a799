package com.google.android.apps.plus.content;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.api.MediaRef;

/**
 * The photo tiles: the names of their views and clusters.
 *
 * <p>A view is known by its type (0 all photos, 1 the account's photos to pick from, 2 a person's
 * albums, 3 a cluster, 4 an event, 5 a search) and, for the types that need one, a key: the
 * view id is the type alone, or the type, a colon and the key. A cluster (an album, a person's
 * photos, the camera roll) is a view of type 3 whose key holds the cluster's type, owner gaia
 * id, album id and media id.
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

    private EsTileData() {
    }

    public static String getViewId(int type) {
        return Integer.toString(type);
    }

    public static String getViewId(int type, String key) {
        return type + ":" + key;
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
