/*
 * Model for an offer whose public fields are filled by GoogleOfferV2Json: many strings, Boolean
 * flags, an Integer save count, and nested EmbedClientItem and Thumbnail objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GoogleOfferV2 extends GenericJson {
    public EmbedClientItem about;
    /**
     * author and availableAtOrFrom are lists of EmbedClientItem, while about and seller each hold
     * a single one.
     */
    public List<EmbedClientItem> author;
    public String availabilityEnds;
    public String availabilityStarts;
    /**
     * Declared after availabilityStarts here, but the converter lists it first; only the
     * converter's own order matters.
     */
    public String availabilityEnum;
    public List<EmbedClientItem> availableAtOrFrom;
    public String description;
    public String descriptionTruncated;
    public String faviconUrl;
    public String finePrint;
    public String id;
    public String imageUrl;
    public Boolean isSavable;
    public String localizedAvailabilityEnds;
    public String localizedValidThrough;
    public String name;
    public String offerState;
    public String offerType;
    public String ownerObfuscatedId;
    public String previewUrl;
    public String price;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedImage;
    public Boolean saved;
    public EmbedClientItem seller;
    public String shortTitle;
    public Integer totalSaves;
    public String url;
    public String validFrom;
    public String validThrough;
}
