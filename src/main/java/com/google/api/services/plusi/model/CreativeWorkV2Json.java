/*
 * Maps CreativeWorkV2 through one shared instance. The constructor registers all twenty-six field
 * names, each nested field preceded by its mapping class. getValues returns the values in exactly
 * that order, and newInstance provides an empty object with every field null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link CreativeWorkV2}.
 */
public final class CreativeWorkV2Json extends EsJson {
    static final CreativeWorkV2Json INSTANCE = new CreativeWorkV2Json();

    @Override
    public final Object[] getValues(Object o) {
        CreativeWorkV2 c = (CreativeWorkV2) o;
        // Twenty-six values in alphabetical field order, about through url, one for each name
        // given to the constructor; a new field must be added at the same position in both lists.
        return new Object[] {
                c.about,  c.aggregateRating,  c.associatedMedia,  c.audio,  c.author,
                c.buttonStyle,  c.contentLocation,  c.contentRating,  c.dateCreated,  c.dateModified,
                c.datePublished,  c.description,  c.descriptionTruncated,  c.faviconUrl,  c.genre,
                c.imageUrl,  c.inLanguage,  c.isFamilyFriendly,  c.name,  c.offers,
                c.proxiedFaviconUrl,  c.proxiedImage,  c.relatedImage,  c.representativeImage,  c.text,
                c.url
        };
    }

    @Override
    public final Object newInstance() {
        return new CreativeWorkV2();
    }

    private CreativeWorkV2Json() {
        // Nested fields carry a mapping class just before their name: EmbedClientItemJson before
        // each of the nine EmbedClientItem fields, including the four list fields, and
        // ThumbnailJson before proxiedImage. Strings and the Boolean take no class.
        super(CreativeWorkV2.class,
                EmbedClientItemJson.class,
                "about",
                EmbedClientItemJson.class,
                "aggregateRating",
                EmbedClientItemJson.class,
                "associatedMedia",
                EmbedClientItemJson.class,
                "audio",
                EmbedClientItemJson.class,
                "author",
                "buttonStyle",
                EmbedClientItemJson.class,
                "contentLocation",
                "contentRating",
                "dateCreated",
                "dateModified",
                "datePublished",
                "description",
                "descriptionTruncated",
                "faviconUrl",
                "genre",
                "imageUrl",
                "inLanguage",
                "isFamilyFriendly",
                "name",
                EmbedClientItemJson.class,
                "offers",
                "proxiedFaviconUrl",
                ThumbnailJson.class,
                "proxiedImage",
                EmbedClientItemJson.class,
                "relatedImage",
                EmbedClientItemJson.class,
                "representativeImage",
                "text",
                "url");
    }
    public static CreativeWorkV2Json getInstance() {
        return INSTANCE;
    }
}
