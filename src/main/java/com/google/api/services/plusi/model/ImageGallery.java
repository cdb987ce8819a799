/*
 * Holds a nested EmbedClientItem, a list of ImageObject entries and three strings, all null until
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ImageGallery extends GenericJson {
    public EmbedClientItem about;
    public List<ImageObject> associatedMedia;
    public String description;
    public String name;
    public String url;
}
