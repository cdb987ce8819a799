/*
 * Binds ImageObjectV2 to the EsJson mapper. A single shared instance declares the field names and
 * their nested mappers. newInstance supplies an empty object to fill, and getValues reads the
 * fields back out in the same order as the declared names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ImageObjectV2Json extends EsJson {
    static final ImageObjectV2Json INSTANCE = new ImageObjectV2Json();

    private ImageObjectV2Json() {
        // A mapper class placed before a name says which mapper handles that field:
        // EmbedClientItemJson for the nested item fields and ThumbnailJson for proxiedImage. Bare
        // names carry plain values.
        super(ImageObjectV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "aggregateRating", EmbedClientItemJson.class, "associatedMedia", EmbedClientItemJson.class, "audio", EmbedClientItemJson.class, "author", "buttonStyle", EmbedClientItemJson.class, "contentLocation", "contentRating", "contentUrl", "dateCreated", "dateModified", "datePublished", "description", "descriptionTruncated", "duration", "embedUrl", "faviconUrl", "genre", "height", "heightPx", "imageUrl", "inLanguage", "isFamilyFriendly", "name", EmbedClientItemJson.class, "offers", "playerType", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", EmbedClientItemJson.class, "relatedImage", EmbedClientItemJson.class, "representativeImage", "sourceName", "text", "url", "width", "widthPx");
    }

    @Override
    public final Object newInstance() {
        return new ImageObjectV2();
    }

    @Override
    public final Object[] getValues(Object o) {
        ImageObjectV2 iov2 = (ImageObjectV2) o;
        // Each entry lines up with the name at the same position in the constructor, so adding or
        // moving a field means changing both lists together.
        return new Object[]{iov2.about, iov2.aggregateRating, iov2.associatedMedia, iov2.audio, iov2.author, iov2.buttonStyle, iov2.contentLocation, iov2.contentRating, iov2.contentUrl, iov2.dateCreated, iov2.dateModified, iov2.datePublished, iov2.description, iov2.descriptionTruncated, iov2.duration, iov2.embedUrl, iov2.faviconUrl, iov2.genre, iov2.height, iov2.heightPx, iov2.imageUrl, iov2.inLanguage, iov2.isFamilyFriendly, iov2.name, iov2.offers, iov2.playerType, iov2.proxiedFaviconUrl, iov2.proxiedImage, iov2.relatedImage, iov2.representativeImage, iov2.sourceName, iov2.text, iov2.url, iov2.width, iov2.widthPx};
    }

    public static ImageObjectV2Json getInstance() {
        return INSTANCE;
    }
}
