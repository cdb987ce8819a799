/*
 * Singleton converter that reads and writes GoogleOfferV2: the constructor pairs each JSON name
 * with an optional converter class, getValues returns the matching field values, and newInstance
 * creates the empty object a parse fills. Names follow alphabetical order rather than the model's
 * declaration order, for example availabilityEnum before availabilityStarts.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for GoogleOfferV2, covering thirty fields.
 */
public final class GoogleOfferV2Json extends EsJson {
    static final GoogleOfferV2Json INSTANCE = new GoogleOfferV2Json();

    private GoogleOfferV2Json() {
        // EmbedClientItemJson is registered for about, author, availableAtOrFrom and seller, and
        // ThumbnailJson for proxiedImage; the same EmbedClientItemJson serves both the single and
        // the list fields.
        super(GoogleOfferV2.class, EmbedClientItemJson.class, "about", EmbedClientItemJson.class, "author", "availabilityEnds", "availabilityEnum", "availabilityStarts", EmbedClientItemJson.class, "availableAtOrFrom", "description", "descriptionTruncated", "faviconUrl", "finePrint", "id", "imageUrl", "isSavable", "localizedAvailabilityEnds", "localizedValidThrough", "name", "offerState", "offerType", "ownerObfuscatedId", "previewUrl", "price", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", "saved", EmbedClientItemJson.class, "seller", "shortTitle", "totalSaves", "url", "validFrom", "validThrough");
    }

    public static GoogleOfferV2Json getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        // Throws ClassCastException for an argument of any other type.
        GoogleOfferV2 googleOfferV2 = (GoogleOfferV2) obj;
        // Thirty values in constructor order; adding a field means adding it in both places
        // at the same position.
        return new Object[]{googleOfferV2.about, googleOfferV2.author, googleOfferV2.availabilityEnds, googleOfferV2.availabilityEnum, googleOfferV2.availabilityStarts, googleOfferV2.availableAtOrFrom, googleOfferV2.description, googleOfferV2.descriptionTruncated, googleOfferV2.faviconUrl, googleOfferV2.finePrint, googleOfferV2.id, googleOfferV2.imageUrl, googleOfferV2.isSavable, googleOfferV2.localizedAvailabilityEnds, googleOfferV2.localizedValidThrough, googleOfferV2.name, googleOfferV2.offerState, googleOfferV2.offerType, googleOfferV2.ownerObfuscatedId, googleOfferV2.previewUrl, googleOfferV2.price, googleOfferV2.proxiedFaviconUrl, googleOfferV2.proxiedImage, googleOfferV2.saved, googleOfferV2.seller, googleOfferV2.shortTitle, googleOfferV2.totalSaves, googleOfferV2.url, googleOfferV2.validFrom, googleOfferV2.validThrough};
    }

    public final Object newInstance() {
        // Every field of the returned object is null until the parser assigns it.
        return new GoogleOfferV2();
    }
}
