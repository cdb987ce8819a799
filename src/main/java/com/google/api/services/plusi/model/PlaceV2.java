/*
 * Model for a place embed: plain string fields, nested EmbedClientItem values and lists, and a
 * Thumbnail for proxiedImage. All fields are public and start out null on a new instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PlaceV2 extends GenericJson
{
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
