/*
 * Pairs an album id with its owner id, both as strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PicasaAlbum extends GenericJson {

    public String albumId;

    public String ownerId;
}
