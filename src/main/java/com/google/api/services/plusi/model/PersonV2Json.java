/*
 * Describes PersonV2 to EsJson. The constructor names all fifteen fields with the Json classes for
 * nested ones, newInstance creates an empty PersonV2, and getValues returns the fifteen values in
 * that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PersonV2Json extends EsJson {

    static final PersonV2Json INSTANCE = new PersonV2Json();

    private PersonV2Json() {
        // EmbedClientItemJson.class precedes about, author, relatedImage and representativeImage,
        // and ThumbnailJson.class precedes proxiedImage; the other ten names are plain strings.
        super(PersonV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "author", "description",
                "descriptionTruncated", "email", "faviconUrl", "gender", "imageUrl", "name", "ownerObfuscatedId", "proxiedFaviconUrl",
                ThumbnailJson.class, "proxiedImage", EmbedClientItemJson.class, "relatedImage", EmbedClientItemJson.class,
                "representativeImage", "url");
    }

    @Override
    public final Object[] getValues(Object obj) {
        PersonV2 inner = (PersonV2) obj;
        // Fifteen values in constructor order, about first and url last; a new field must go into
        // both lists at the same position.
        return new Object[] { inner.about, inner.author, inner.description, inner.descriptionTruncated, inner.email, inner.faviconUrl,
                inner.gender, inner.imageUrl, inner.name, inner.ownerObfuscatedId, inner.proxiedFaviconUrl, inner.proxiedImage,
                inner.relatedImage, inner.representativeImage, inner.url };
    }

    @Override
    public final Object newInstance() {
        return new PersonV2();
    }

    public static PersonV2Json getInstance() {
        return INSTANCE;
    }
}
