/*
 * Data holder for a local business entry. Its name, description, URLs and ids are strings, and
 * about, address, geo and the representative image are nested EmbedClientItem values. author and
 * relatedImage are EmbedClientItem lists, and proxiedImage is a Thumbnail.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LocalBusinessV2 extends GenericJson {
    public EmbedClientItem about;
    public EmbedClientItem address;
    public List<EmbedClientItem> author;
    public String clusterId;
    public String description;
    public String descriptionTruncated;
    public String faviconUrl;
    public EmbedClientItem geo;
    public String imageUrl;
    public String mapUrl;
    public String name;
    public String ownerObfuscatedId;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedImage;
    public String referenceId;
    public List<EmbedClientItem> relatedImage;
    public EmbedClientItem representativeImage;
    public String url;
}
