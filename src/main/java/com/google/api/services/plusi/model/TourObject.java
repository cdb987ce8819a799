/*
 * Model for a tour item: five String fields and one nested Thumbnail, all starting as null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TourObject extends GenericJson {
    public String description;
    public String imageUrl;
    public String name;
    public String proxiedFaviconUrl;
    public Thumbnail proxiedImage;
    public String url;
}
