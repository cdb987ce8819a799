/*
 * Describes one photo album: its id, owner, title and description, and access settings such as
 * albumAcl, audience and visibility. It also holds counts of photos, recipients and shapes, nested
 * cover and sample photos, and the linked updates and event.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataAlbum; converted by DataAlbumJson.
 */
public final class DataAlbum extends GenericJson {

    public String albumAcl;

    public Integer albumType;

    public String audience;

    public Person audienceMember;

    public String authkey;

    public List<String> childId;

    public List<DataCluster> clusters;

    public CollectionMetadata collectionMetadata;

    /**
     * Paired with coverSelectedByUser, which says whether the user chose this photo as the cover.
     */
    public DataPhoto cover;

    public Boolean coverSelectedByUser;

    public Boolean deleted;

    public String deprecatedAudienceString;

    public String description;

    public String downloadUrl;

    public Long entityVersion;

    public String eventId;

    public String id;

    public Boolean isReshareDisabled;

    public List<String> labels;

    /**
     * modTime and timestampSeconds are both Longs, but only the second name gives its unit.
     */
    public Long modTime;

    public Integer namedShapeCount;

    public Integer numGaiaRecipients;

    public Integer numGeoPhotos;

    public Integer numNonGaiaRecipients;

    public Integer numSoftDeletedPhotos;

    public DataUser owner;

    public Integer photoCount;

    public PlusEvent plusEvent;

    public String provider;

    public String pwaManageUrl;

    public DataPhoto sample;

    public Boolean showGeoInfo;

    public Boolean showVisibilityInspector;

    public Long timestampSeconds;

    public String title;

    public Integer unnamedShapeCount;

    public List<Update> update;

    public String visibility;
}
