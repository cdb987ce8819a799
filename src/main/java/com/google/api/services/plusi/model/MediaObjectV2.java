package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Embed metadata; most nested items share EmbedClientItem and its serializer.
 */
public final class MediaObjectV2 extends GenericJson {

    /** corresponds to schema.org data type */
    public EmbedClientItem about;
    /** corresponds to schema.org data type */
    public EmbedClientItem aggregateRating;
    /** corresponds to schema.org data type */
    public List<EmbedClientItem> associatedMedia;
    /** corresponds to schema.org data type */
    public EmbedClientItem audio;
    /** corresponds to schema.org data type */
    public List<EmbedClientItem> author;
    /**
     * Plain string with no nested serializer.
     */
    public String buttonStyle;
    /** corresponds to schema.org data type */
    public EmbedClientItem contentLocation;
    /** corresponds to schema.org data type */
    public String contentRating;
    /** corresponds to schema.org data type */
    public String contentUrl;
    /** corresponds to schema.org data type */
    public String dateCreated;
    /** corresponds to schema.org data type */
    public String dateModified;
    /** corresponds to schema.org data type */
    public String datePublished;
    /** description of the embed */
    public String description;
    /** Truncated description if provided description was truncated. */
    public String descriptionTruncated;
    /** corresponds to schema.org data type */
    public String duration;
    /** corresponds to schema.org data type */
    public String embedUrl;
    /** Url to the site's favicon */
    public String faviconUrl;
    /** corresponds to schema.org data type */
    public String genre;
    /** corresponds to schema.org data type */
    public String height;
    /**
     * Boxed pixel count; height holds the same dimension as text.
     */
    public Integer heightPx;
    /** corresponds to schema.org data type */
    public String imageUrl;
    /** language */
    public String inLanguage;
    /** corresponds to schema.org data type */
    public Boolean isFamilyFriendly;
    /** name of the embed (used by most embeds as a title) */
    public String name;
    /** corresponds to schema.org data type */
    public List<EmbedClientItem> offers;
    /**
     * Plain string with no nested serializer.
     */
    public String playerType;
    /** Proxied favicon url (used by clients). */
    public String proxiedFaviconUrl;
    /**
     * Unlike most nested fields, this one uses Thumbnail rather than EmbedClientItem.
     */
    public Thumbnail proxiedImage;
    /** corresponds to schema.org data type */
    public List<EmbedClientItem> relatedImage;
    /**
     * Single item, while relatedImage next to it is a list of the same type.
     */
    public EmbedClientItem representativeImage;
    /** corresponds to schema.org data type */
    public String text;
    /** A URL to relevant  information about this item. */
    public String url;
    /** corresponds to schema.org data type */
    public String width;
    /** width of media object in pixels */
    public Integer widthPx;
}
