package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * NLB related photo album info.
 */
public final class NlbPhotoAlbum extends GenericJson {

    /** Album type. */
    public Integer albumType;
    /** NLB album id. */
    public String nlbAlbumId;
}
