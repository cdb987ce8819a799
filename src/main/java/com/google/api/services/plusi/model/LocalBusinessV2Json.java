/*
 * Maps LocalBusinessV2 through EsJson. Fields holding EmbedClientItem, singly or in a list, are
 * preceded by EmbedClientItemJson, proxiedImage by ThumbnailJson, and every string field is bare.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LocalBusinessV2Json extends EsJson {
    static final LocalBusinessV2Json INSTANCE = new LocalBusinessV2Json();

    private LocalBusinessV2Json() {
        super(LocalBusinessV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "address", EmbedClientItemJson.class, "author", "clusterId", "description", "descriptionTruncated", "faviconUrl", EmbedClientItemJson.class, "geo", "imageUrl", "mapUrl", "name", "ownerObfuscatedId", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", "referenceId", EmbedClientItemJson.class, "relatedImage", EmbedClientItemJson.class, "representativeImage", "url");
    }

    @Override
    public final Object newInstance() {
        return new LocalBusinessV2();
    }

    @Override
    public final Object[] getValues(Object o) {
        LocalBusinessV2 lbv2 = (LocalBusinessV2) o;
        // Values follow the constructor's name order field for field; inserting a field in only
        // one of the two lists would misalign every later value with its name.
        return new Object[]{lbv2.about, lbv2.address, lbv2.author, lbv2.clusterId, lbv2.description, lbv2.descriptionTruncated, lbv2.faviconUrl, lbv2.geo, lbv2.imageUrl, lbv2.mapUrl, lbv2.name, lbv2.ownerObfuscatedId, lbv2.proxiedFaviconUrl, lbv2.proxiedImage, lbv2.referenceId, lbv2.relatedImage, lbv2.representativeImage, lbv2.url};
    }

    public static LocalBusinessV2Json getInstance() {
        return INSTANCE;
    }
}
