/*
 * Maps DataPhoto to and from the EsJson format. The private constructor passes the class plus an
 * ordered list of field names mixed with nested mapper classes and marker constants. getValues
 * returns the 69 field values in that same order, and newInstance gives an empty DataPhoto to
 * fill. The static block builds the sole instance, which getInstance hands out. Any field that is
 * added, removed or moved must change the names list and the values array together, or every later
 * slot shifts.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataPhotoJson extends EsJson {

    /**
     * Single shared mapper; the constructor is private, so this is the only instance.
     */
    static final DataPhotoJson INSTANCE;

    static {
        INSTANCE = new DataPhotoJson();
    }

    public static DataPhotoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        // Casting once up front makes a wrong argument type fail with ClassCastException before
        // the large array is allocated. A null argument passes the cast and fails on the first
        // field read.
        Object photo = (DataPhoto)obj;
        // 69 slots, one per field name in the constructor list; class and marker entries take no
        // slot.
        Object values[] = new Object[69];
        // Index 0 is activityId, the first string in the list; class and marker entries placed
        // ahead of later names never move it.
        values[0] = ((DataPhoto) (photo)).activityId;
        values[1] = ((DataPhoto) (photo)).album;
        values[2] = ((DataPhoto) (photo)).albumSummaryRank;
        values[3] = ((DataPhoto) (photo)).autoenhanced;
        values[4] = ((DataPhoto) (photo)).caption;
        values[5] = ((DataPhoto) (photo)).clusterInfo;
        values[6] = ((DataPhoto) (photo)).collectionMetadata;
        values[7] = ((DataPhoto) (photo)).comment;
        values[8] = ((DataPhoto) (photo)).copyrightNoticeDetailsUrl;
        values[9] = ((DataPhoto) (photo)).copyrightViolation;
        values[10] = ((DataPhoto) (photo)).countryAwareTakenDown;
        values[11] = ((DataPhoto) (photo)).croppedAreaImageHeightPixels;
        values[12] = ((DataPhoto) (photo)).croppedAreaImageWidthPixels;
        values[13] = ((DataPhoto) (photo)).croppedAreaLeftPixels;
        values[14] = ((DataPhoto) (photo)).croppedAreaTopPixels;
        values[15] = ((DataPhoto) (photo)).curationAnnotation;
        values[16] = ((DataPhoto) (photo)).curationInfo;
        values[17] = ((DataPhoto) (photo)).deleted;
        values[18] = ((DataPhoto) (photo)).description;
        values[19] = ((DataPhoto) (photo)).editInfo;
        values[20] = ((DataPhoto) (photo)).entityVersion;
        values[21] = ((DataPhoto) (photo)).exifInfo;
        values[22] = ((DataPhoto) (photo)).fileSize;
        values[23] = ((DataPhoto) (photo)).fullPanoHeightPixels;
        values[24] = ((DataPhoto) (photo)).fullPanoWidthPixels;
        values[25] = ((DataPhoto) (photo)).geoInfo;
        values[26] = ((DataPhoto) (photo)).geoLocation;
        values[27] = ((DataPhoto) (photo)).histogram;
        values[28] = ((DataPhoto) (photo)).hmacSha512;
        values[29] = ((DataPhoto) (photo)).id;
        values[30] = ((DataPhoto) (photo)).imageVersion;
        values[31] = ((DataPhoto) (photo)).isFaceDetectionComplete;
        values[32] = ((DataPhoto) (photo)).isPanorama;
        values[33] = ((DataPhoto) (photo)).isPendingTag;
        values[34] = ((DataPhoto) (photo)).isYouTourPhoto;
        values[35] = ((DataPhoto) (photo)).isYoutubeVideo;
        values[36] = ((DataPhoto) (photo)).original;
        values[37] = ((DataPhoto) (photo)).owner;
        values[38] = ((DataPhoto) (photo)).pageUrl;
        values[39] = ((DataPhoto) (photo)).photoKey;
        values[40] = ((DataPhoto) (photo)).photoWasShared;
        values[41] = ((DataPhoto) (photo)).pixyFilter;
        values[42] = ((DataPhoto) (photo)).plusEvent;
        values[43] = ((DataPhoto) (photo)).plusOne;
        values[44] = ((DataPhoto) (photo)).projectionType;
        values[45] = ((DataPhoto) (photo)).provider;
        // Slot 46 reads plusiPublic. In the constructor list this field appears in the JSON_KEY,
        // "public", "plusiPublic" group, which accounts for a single slot, so the 70 strings there
        // still match 69 values. "public" is a Java keyword and cannot be a field name.
        values[46] = ((DataPhoto) (photo)).plusiPublic;
        values[47] = ((DataPhoto) (photo)).reportAbuseToken;
        values[48] = ((DataPhoto) (photo)).safeMobileUrl;
        values[49] = ((DataPhoto) (photo)).shape;
        values[50] = ((DataPhoto) (photo)).softDeleteAppealStatus;
        values[51] = ((DataPhoto) (photo)).softDeleted;
        values[52] = ((DataPhoto) (photo)).streamId;
        values[53] = ((DataPhoto) (photo)).thumbnail;
        values[54] = ((DataPhoto) (photo)).timestampSeconds;
        values[55] = ((DataPhoto) (photo)).title;
        values[56] = ((DataPhoto) (photo)).totalComments;
        values[57] = ((DataPhoto) (photo)).totalLikes;
        values[58] = ((DataPhoto) (photo)).unfiltered;
        values[59] = ((DataPhoto) (photo)).update;
        values[60] = ((DataPhoto) (photo)).uploadStatus;
        values[61] = ((DataPhoto) (photo)).uploadTimestampSeconds;
        values[62] = ((DataPhoto) (photo)).video;
        values[63] = ((DataPhoto) (photo)).viewCount;
        values[64] = ((DataPhoto) (photo)).viewerCanComment;
        values[65] = ((DataPhoto) (photo)).viewerCanPlusOne;
        values[66] = ((DataPhoto) (photo)).viewerCanTag;
        // signedUrl and unfilteredWithTransforms break the alphabetical run and sit after
        // viewerCanTag, in the same place as in the constructor list. Position, not the alphabet,
        // is what keeps the slots aligned.
        values[67] = ((DataPhoto) (photo)).signedUrl;
        values[68] = ((DataPhoto) (photo)).unfilteredWithTransforms;
        return values;
    }

    /**
     * Returns a fresh, empty DataPhoto on each call; no object is shared between callers.
     */
    @Override
    public final Object newInstance() {
        return new DataPhoto();
    }

    private DataPhotoJson() {
        // Each class entry sits directly before one name, as DataAlbumJson.class does before
        // album. DataImageJson.class is reused before original, thumbnail, unfiltered, signedUrl
        // and unfilteredWithTransforms. JSON_STRING appears before entityVersion, fileSize,
        // imageVersion, totalLikes and viewCount.
        super(com.google.api.services.plusi.model.DataPhoto.class, (new Object[] {
            "activityId", DataAlbumJson.class, "album", "albumSummaryRank", "autoenhanced", "caption", CurationClusterInfoJson.class, "clusterInfo", CollectionMetadataJson.class, "collectionMetadata", DataCommentJson.class, "comment", 
            "copyrightNoticeDetailsUrl", "copyrightViolation", "countryAwareTakenDown", "croppedAreaImageHeightPixels", "croppedAreaImageWidthPixels", "croppedAreaLeftPixels", "croppedAreaTopPixels", CurationCurationAnnotationJson.class, "curationAnnotation", CurationCurationInfoJson.class, 
            "curationInfo", "deleted", "description", DataEditInfoJson.class, "editInfo", JSON_STRING, "entityVersion", DataExifInfoJson.class, "exifInfo", JSON_STRING, 
            "fileSize", "fullPanoHeightPixels", "fullPanoWidthPixels", DataGeoInfoJson.class, "geoInfo", "geoLocation", DataHistogramJson.class, "histogram", "hmacSha512", "id", 
            JSON_STRING, "imageVersion", "isFaceDetectionComplete", "isPanorama", "isPendingTag", "isYouTourPhoto", "isYoutubeVideo", DataImageJson.class, "original", DataUserJson.class, 
            "owner", "pageUrl", "photoKey", "photoWasShared", "pixyFilter", PlusEventJson.class, "plusEvent", DataPlusOneJson.class, "plusOne", "projectionType", "provider", JSON_KEY, 
            "public", "plusiPublic", "reportAbuseToken", SafeMobileUrlJson.class, "safeMobileUrl", DataShapeJson.class, "shape", "softDeleteAppealStatus", "softDeleted", "streamId", DataImageJson.class, 
            "thumbnail", "timestampSeconds", "title", "totalComments", JSON_STRING, "totalLikes", DataImageJson.class, "unfiltered", UpdateJson.class, "update", "uploadStatus", 
            "uploadTimestampSeconds", DataVideoJson.class, "video", JSON_STRING, "viewCount", "viewerCanComment", "viewerCanPlusOne", "viewerCanTag",
            DataImageJson.class, "signedUrl", DataImageJson.class, "unfilteredWithTransforms"
        }));
    }
}
