/*
 * Describes TourObject to the EsJson base: it lists its six fields, reads them in the same order
 * in getValues, and creates empty instances; the private constructor and final INSTANCE mean one
 * shared object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TourObjectJson extends EsJson {
    static final TourObjectJson INSTANCE = new TourObjectJson();

    private TourObjectJson() {
        // ThumbnailJson.class comes right before "proxiedImage", the only Thumbnail field, while
        // the five String names carry no mapper class.
        super(TourObject.class, "description", "imageUrl", "name", "proxiedFaviconUrl", ThumbnailJson.class, "proxiedImage", "url");
    }

    @Override
    public final Object[] getValues(Object value) {
        TourObject tourObject = (TourObject) value;
        // Six values for six names, in constructor order.
        return new Object[]{tourObject.description, tourObject.imageUrl, tourObject.name, tourObject.proxiedFaviconUrl, tourObject.proxiedImage, tourObject.url};
    }

    @Override
    public final Object newInstance() {
        return new TourObject();
    }

    public static TourObjectJson getInstance() {
        return INSTANCE;
    }
}
