/*
 * A geographic item with Double latitude and longitude plus descriptive data: name, description
 * and truncated description, URLs for the page, favicon and image, a proxied thumbnail, and
 * embedded items for about, author, related and representative images.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GeoCoordinatesV2 extends GenericJson {

    public EmbedClientItem about;

    public List<EmbedClientItem> author;

    public String description;

    public String descriptionTruncated;

    public String faviconUrl;

    public String imageUrl;

    public Double latitude;

    public Double longitude;

    public String name;

    public String proxiedFaviconUrl;

    public Thumbnail proxiedImage;

    public List<EmbedClientItem> relatedImage;

    public EmbedClientItem representativeImage;

    public String url;

}
