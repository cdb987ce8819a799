/*
 * Plain JSON model with string fields for a description, a name and several URLs, plus one nested
 * Thumbnail object. Every field starts out null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FormObject extends GenericJson {
    public String description;
    public String embedUrl;
    public String faviconUrl;
    public String name;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedThumbnail;
    public String thumbnailUrl;
    public String url;
}
