/*
 * Describes MediaProtoThumbnail to the EsJson base through a single shared instance, and the
 * constructor and getValues give the five fields in the same alphabetical order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MediaProtoThumbnailJson extends EsJson {
    
    static final MediaProtoThumbnailJson INSTANCE = new MediaProtoThumbnailJson();
    
    private MediaProtoThumbnailJson() {
        // PlacePageLinkJson.class precedes targetLink, the one nested field, and the other four
        // fields are plain values.
        super(MediaProtoThumbnail.class, "altText", "height", "imageSourceUrl", PlacePageLinkJson.class, "targetLink", "width");
    }
    
    
    
    
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final MediaProtoThumbnail i = (MediaProtoThumbnail) o;
        // Five values in constructor order; targetLink stays fourth to match its name.
        return new Object[] {i.altText, i.height, i.imageSourceUrl, i.targetLink, i.width};
    }
    

    @Override
    public final Object newInstance() {
        return new MediaProtoThumbnail();
    }
    
    public static MediaProtoThumbnailJson getInstance() {
        return INSTANCE;
    }
}
