/*
 * Public-field holder with the same eight fields as DocumentObject: name, description, page, embed
 * and thumbnail URLs, favicon URLs and a proxied Thumbnail.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DrawingObject extends GenericJson {
    public String description;
    public String embedUrl;
    public String faviconUrl;
    public String name;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedThumbnail;
    public String thumbnailUrl;
    public String url;
}
