/*
 * Holds display data for a linked item: text, several URL strings including a proxied favicon, and
 * a proxied Thumbnail object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PresentationObject extends GenericJson {
    public String description;
    public String embedUrl;
    public String faviconUrl;
    public String name;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedThumbnail;
    public String thumbnailUrl;
    public String url;
}
