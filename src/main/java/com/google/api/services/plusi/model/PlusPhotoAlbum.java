package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of an album embed: its name, photo count and photos; read by DbEmbedAlbum.
 */
public final class PlusPhotoAlbum extends GenericJson {

    public List<PlusPhoto> associatedMedia;

    public String name;

    public Integer photoCount;
}
