package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Describes an embedded creative work. Dates, text and URLs are plain strings, and most linked
 * entities are nested EmbedClientItem objects or lists of them.
 */
public final class CreativeWorkV2 extends GenericJson {
    public EmbedClientItem about;
    public EmbedClientItem aggregateRating;
    public List<EmbedClientItem> associatedMedia;
    public EmbedClientItem audio;
    public List<EmbedClientItem> author;
    public String buttonStyle;
    public EmbedClientItem contentLocation;
    public String contentRating;
    public String dateCreated;
    public String dateModified;
    public String datePublished;
    public String description;
    public String descriptionTruncated;
    public String faviconUrl;
    public String genre;
    public String imageUrl;
    public String inLanguage;
    /**
     * The only Boolean field; boxed so it can be null.
     */
    public Boolean isFamilyFriendly;
    public String name;
    public List<EmbedClientItem> offers;
    public String proxiedFaviconUrl;
    /**
     * The only Thumbnail-typed field; every other nested field uses EmbedClientItem.
     */
    public Thumbnail proxiedImage;
    public List<EmbedClientItem> relatedImage;
    public EmbedClientItem representativeImage;
    public String text;
    public String url;
}
