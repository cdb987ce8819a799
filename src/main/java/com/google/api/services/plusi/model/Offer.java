/*
 * Public fields only: ten strings, one EmbedClientItem seller and a list of EmbedClientItem
 * values. All of them stay null until set, and the class has no checks or logic.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class Offer extends GenericJson {
    public String availabilityEnds;
    public String availabilityStarts;
    public List<EmbedClientItem> availableAtOrFrom;
    public String localizedValidThrough;
    public String name;
    public String offerType;
    public String previewUrl;
    public String price;
    public EmbedClientItem seller;
    public String url;
    public String validFrom;
    public String validThrough;
}
