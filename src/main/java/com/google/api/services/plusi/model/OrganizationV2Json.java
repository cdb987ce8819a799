/*
 * Describes OrganizationV2 to EsJson. The constructor names all twelve fields with the Json
 * classes for nested ones, newInstance creates an empty OrganizationV2, and getValues returns the
 * twelve values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OrganizationV2Json extends EsJson {

    static final OrganizationV2Json INSTANCE = new OrganizationV2Json();

    private OrganizationV2Json() {
        // Every EmbedClientItem field, single or list, is preceded by EmbedClientItemJson.class,
        // and proxiedImage by ThumbnailJson.class; the remaining seven names are plain strings.
        super(OrganizationV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "author", "description",
                "descriptionTruncated", "faviconUrl", "imageUrl", "name", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage",
                EmbedClientItemJson.class, "relatedImage", EmbedClientItemJson.class, "representativeImage", "url");
    }

    @Override
    public final Object[] getValues(Object obj) {
        OrganizationV2 inner = (OrganizationV2) obj;
        // Twelve values in constructor order, from about at index 0 to url at index 11.
        return new Object[] { inner.about, inner.author, inner.description, inner.descriptionTruncated, inner.faviconUrl,
                inner.imageUrl, inner.name, inner.proxiedFaviconUrl, inner.proxiedImage, inner.relatedImage, inner.representativeImage,
                inner.url };
    }

    @Override
    public final Object newInstance() {
        return new OrganizationV2();
    }

    public static OrganizationV2Json getInstance() {
        return INSTANCE;
    }
}
