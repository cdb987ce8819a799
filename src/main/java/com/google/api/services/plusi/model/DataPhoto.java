/*
 * Holds one photo as decoded from JSON: its ids and album, owner, image renditions, tags,
 * comments, counts, panorama crop sizes and many status flags. Every field is a boxed or reference
 * type, so each one can be null, which a primitive field could not.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataPhoto; converted by DataPhotoJson.
 */
public final class DataPhoto extends GenericJson {

    public String activityId;

    public DataAlbum album;

    public Integer albumSummaryRank;

    public Boolean autoenhanced;

    public String caption;

    public CurationClusterInfo clusterInfo;

    public CollectionMetadata collectionMetadata;

    public List<DataComment> comment;

    public Boolean copyrightNoticeDetailsUrl;

    public Boolean copyrightViolation;

    public Boolean countryAwareTakenDown;

    public Integer croppedAreaImageHeightPixels;

    public Integer croppedAreaImageWidthPixels;

    public Integer croppedAreaLeftPixels;

    public Integer croppedAreaTopPixels;

    public CurationCurationAnnotation curationAnnotation;

    public CurationCurationInfo curationInfo;

    public Boolean deleted;

    public String description;

    public DataEditInfo editInfo;

    public Long entityVersion;

    public DataExifInfo exifInfo;

    public Long fileSize;

    public Integer fullPanoHeightPixels;

    public Integer fullPanoWidthPixels;

    /**
     * Geo data comes in two forms: the structured geoInfo, whose model declares no fields of its
     * own, and the plain string geoLocation.
     */
    public DataGeoInfo geoInfo;

    public String geoLocation;

    public DataHistogram histogram;

    public String hmacSha512;

    public String id;

    public Long imageVersion;

    public Boolean isFaceDetectionComplete;

    public Boolean isPanorama;

    public Boolean isPendingTag;

    public Boolean isYouTourPhoto;

    public Boolean isYoutubeVideo;

    /**
     * original, thumbnail and unfiltered share the DataImage type, as do unfilteredWithTransforms
     * and each signedUrl entry.
     */
    public DataImage original;

    public DataUser owner;

    public String pageUrl;

    public String photoKey;

    public Boolean photoWasShared;

    public String pixyFilter;

    public PlusEvent plusEvent;

    public DataPlusOne plusOne;

    public String projectionType;

    public String provider;

    public Boolean plusiPublic;

    public String reportAbuseToken;

    public SafeMobileUrl safeMobileUrl;

    /**
     * Tags drawn on the photo; each DataShape carries its bounds, the tagged user and the
     * suggested users.
     */
    public List<DataShape> shape;

    public String softDeleteAppealStatus;

    public Boolean softDeleted;

    public String streamId;

    public DataImage thumbnail;

    public Long timestampSeconds;

    public String title;

    /**
     * totalComments is an Integer while totalLikes and viewCount are Long, so the like and view
     * counts allow a wider range.
     */
    public Integer totalComments;

    public Long totalLikes;

    public DataImage unfiltered;

    /** The photo as the server renders it with its edits applied, crops and rotations only. */
    public DataImage unfilteredWithTransforms;

    /** Signed addresses of the photo's renditions; the first is its auto-enhanced one. */
    public List<DataImage> signedUrl;

    public List<Update> update;

    public String uploadStatus;

    public Long uploadTimestampSeconds;

    public DataVideo video;

    public Long viewCount;

    public Boolean viewerCanComment;

    public Boolean viewerCanPlusOne;

    public Boolean viewerCanTag;
}
