/*
 * Binds Offer to EsJson. The single shared instance lists Offer's twelve fields by name, getValues
 * returns them in the same order, and newInstance hands back an empty Offer.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OfferJson extends EsJson {
    static final OfferJson INSTANCE = new OfferJson();

    @Override
    public final Object[] getValues(Object obj) {
        Offer offer = (Offer) obj;
        return new Object[]{offer.availabilityEnds, offer.availabilityStarts, offer.availableAtOrFrom, offer.localizedValidThrough, offer.name, offer.offerType, offer.previewUrl, offer.price, offer.seller, offer.url, offer.validFrom, offer.validThrough};
    }

    @Override
    public final Object newInstance() {
        return new Offer();
    }

    public static OfferJson getInstance() {
        return INSTANCE;
    }

    private OfferJson() {
        // EmbedClientItemJson.class appears directly before each field that holds EmbedClientItem
        // data: availableAtOrFrom (a list) and seller (a single item).
        super(Offer.class, "availabilityEnds", "availabilityStarts", EmbedClientItemJson.class, "availableAtOrFrom", "localizedValidThrough", "name", "offerType", "previewUrl", "price", EmbedClientItemJson.class, "seller", "url", "validFrom", "validThrough");
    }
}
