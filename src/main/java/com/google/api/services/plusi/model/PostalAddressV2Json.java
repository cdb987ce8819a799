/*
 * Binds PostalAddressV2 to the EsJson mapper through a single private-constructed INSTANCE. The
 * super call names every field and puts a nested mapper before the structured ones. getValues
 * returns the values in the same positions, and newInstance returns an empty address for the
 * mapper to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PostalAddressV2Json extends EsJson
{
    static final PostalAddressV2Json INSTANCE = new PostalAddressV2Json();

    private PostalAddressV2Json()
    {
        // EmbedClientItemJson precedes about, author, relatedImage and representativeImage, and
        // ThumbnailJson precedes proxiedImage. The address parts are plain strings.
        super(PostalAddressV2.class, EmbedClientItemJson.class, "about", "addressCountry", "addressLocality", "addressRegion", EmbedClientItemJson.class, "author", "description", "descriptionTruncated", "faviconUrl", "imageUrl", "name", "postOfficeBoxNumber", "postalCode", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", EmbedClientItemJson.class, "relatedImage", EmbedClientItemJson.class, "representativeImage", "streetAddress", "url");
    }

    public final Object[] getValues(Object obj) {
        PostalAddressV2 postaladdressv2 = (PostalAddressV2)obj;
        // Eighteen entries, matching the constructor's names one to one; adding a field means
        // adding it at the same position in both places.
        return new Object[] { postaladdressv2.about, postaladdressv2.addressCountry, postaladdressv2.addressLocality, postaladdressv2.addressRegion, postaladdressv2.author, postaladdressv2.description, postaladdressv2.descriptionTruncated, postaladdressv2.faviconUrl, postaladdressv2.imageUrl, postaladdressv2.name, postaladdressv2.postOfficeBoxNumber, postaladdressv2.postalCode, postaladdressv2.proxiedFaviconUrl, postaladdressv2.proxiedImage, postaladdressv2.relatedImage, postaladdressv2.representativeImage, postaladdressv2.streetAddress, postaladdressv2.url };
    }

    public final Object newInstance() {
        return new PostalAddressV2();
    }

    public static PostalAddressV2Json getInstance() {
        return INSTANCE;
    }
}
