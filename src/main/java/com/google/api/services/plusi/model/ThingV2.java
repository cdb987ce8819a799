/*
 * JSON model of a described item. It holds seven strings (name, description and its truncated
 * form, URLs, proxied favicon), a proxied Thumbnail, and EmbedClientItem links for about, authors,
 * related images and a representative image.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ThingV2
        extends GenericJson {

    public EmbedClientItem about;

    public List<EmbedClientItem> author;

    public String description;

    public String descriptionTruncated;

    public String faviconUrl;

    public String imageUrl;

    public String name;

    public String proxiedFaviconUrl;

    public Thumbnail proxiedImage;

    public List<EmbedClientItem> relatedImage;

    public EmbedClientItem representativeImage;

    public String url;

}
