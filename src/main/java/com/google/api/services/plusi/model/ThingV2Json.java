/*
 * Shared mapper for ThingV2 with twelve names. The four EmbedClientItem fields and proxiedImage
 * carry their Json class first, and the seven string fields are plain names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ThingV2Json
        extends EsJson {

    static final ThingV2Json INSTANCE = new ThingV2Json();

    private ThingV2Json() {
        super(ThingV2.class, EmbedClientItemJson.class, "about",
                EmbedClientItemJson.class, "author", "description", "descriptionTruncated",
                "faviconUrl", "imageUrl", "name", "proxiedFaviconUrl", ThumbnailJson.class,
                "proxiedImage", EmbedClientItemJson.class, "relatedImage",
                EmbedClientItemJson.class, "representativeImage", "url");
    }

    @Override
    public final Object[] getValues(Object value) {
        ThingV2 obj = (ThingV2) value;
        // Twelve values in the constructor's order, about first and url last; author and
        // relatedImage are Lists, and the rest are single values.
        return new Object[] { obj.about, obj.author, obj.description, obj.descriptionTruncated, obj.faviconUrl,
                obj.imageUrl, obj.name, obj.proxiedFaviconUrl, obj.proxiedImage, obj.relatedImage,
                obj.representativeImage, obj.url
        };
    }

    @Override
    public final Object newInstance() {
        return new ThingV2();
    }

    public static ThingV2Json getInstance() {
        return INSTANCE;
    }

}
