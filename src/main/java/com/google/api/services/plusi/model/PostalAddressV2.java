/*
 * Model for a postal address embed. It holds street, locality, region, country, postal code and PO
 * box strings, plus the usual embed fields: nested EmbedClientItem items and a Thumbnail. All
 * fields are null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PostalAddressV2 extends GenericJson
{
    public EmbedClientItem about;
    public String addressCountry;
    public String addressLocality;
    public String addressRegion;
    public List<EmbedClientItem> author;
    public String description;
    public String descriptionTruncated;
    public String faviconUrl;
    public String imageUrl;
    public String name;
    public String postOfficeBoxNumber;
    public String postalCode;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedImage;
    public List<EmbedClientItem> relatedImage;
    public EmbedClientItem representativeImage;
    public String streetAddress;
    public String url;
}
