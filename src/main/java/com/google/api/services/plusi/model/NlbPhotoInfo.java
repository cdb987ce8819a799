package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * NLB related info.
 */
public final class NlbPhotoInfo extends GenericJson {

    /**
     * Each element is serialized with NlbPhotoAlbumJson.
     */
    public List<NlbPhotoAlbum> album;
    /** The number of deleted photos in NLB albums for a user. */
    public Integer deletedPhotoCount;
    /** Identifier for NLB photos. */
    public List<NlbPhoto> photo;
}
