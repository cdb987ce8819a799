/*
 * Binds PlaceV2 to the EsJson mapper. The constructor declares eighteen field names, with nested
 * mappers for the structured ones. getValues returns the live values in that same order, and
 * newInstance gives an empty PlaceV2 to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlaceV2Json extends EsJson
{
    static final PlaceV2Json INSTANCE = new PlaceV2Json();

    private PlaceV2Json()
    {
        // A Json class comes before each nested field: EmbedClientItemJson for single and list
        // EmbedClientItem fields, and ThumbnailJson for proxiedImage.
        super(PlaceV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "address", EmbedClientItemJson.class, "author", "clusterId", "description", "descriptionTruncated", "faviconUrl", EmbedClientItemJson.class, "geo", "imageUrl", "mapUrl", "name", "ownerObfuscatedId", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", "referenceId", EmbedClientItemJson.class, "relatedImage", EmbedClientItemJson.class, "representativeImage", "url");
    }

    public final Object[] getValues(Object obj) {
        PlaceV2 placev2 = (PlaceV2)obj;
        // Eighteen values, position for position with the eighteen names above; a null or
        // non-PlaceV2 argument throws before the array is built.
        return new Object[] { placev2.about, placev2.address, placev2.author, placev2.clusterId, placev2.description, placev2.descriptionTruncated, placev2.faviconUrl, placev2.geo, placev2.imageUrl, placev2.mapUrl, placev2.name, placev2.ownerObfuscatedId, placev2.proxiedFaviconUrl, placev2.proxiedImage, placev2.referenceId, placev2.relatedImage, placev2.representativeImage, placev2.url };
    }

    public final Object newInstance() {
        return new PlaceV2();
    }

    public static PlaceV2Json getInstance() {
        return INSTANCE;
    }
}
