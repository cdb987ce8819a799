/*
 * Descriptor for GeoCoordinatesV2; EmbedClientItemJson is given four times, before the single
 * objects about and representativeImage and before the lists author and relatedImage, so one
 * element descriptor serves both single and list fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GeoCoordinatesV2Json extends EsJson {
    static final GeoCoordinatesV2Json INSTANCE = new GeoCoordinatesV2Json();

    private GeoCoordinatesV2Json() {
        // proxiedImage is the only field described by ThumbnailJson; the other nine bare names are
        // strings and numbers.
        super(GeoCoordinatesV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "author",
                "description", "descriptionTruncated", "faviconUrl", "imageUrl", "latitude", "longitude", "name",
                "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", EmbedClientItemJson.class, "relatedImage",
                EmbedClientItemJson.class, "representativeImage", "url");
    }

    public static GeoCoordinatesV2Json getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GeoCoordinatesV2();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GeoCoordinatesV2 geoCoordinatesV2 = (GeoCoordinatesV2) obj;
        // Fourteen values, alphabetical like the names, with url last.
        return new Object[]{geoCoordinatesV2.about, geoCoordinatesV2.author, geoCoordinatesV2.description,
                geoCoordinatesV2.descriptionTruncated, geoCoordinatesV2.faviconUrl, geoCoordinatesV2.imageUrl,
                geoCoordinatesV2.latitude, geoCoordinatesV2.longitude, geoCoordinatesV2.name,
                geoCoordinatesV2.proxiedFaviconUrl, geoCoordinatesV2.proxiedImage, geoCoordinatesV2.relatedImage,
                geoCoordinatesV2.representativeImage, geoCoordinatesV2.url};
    }
}
