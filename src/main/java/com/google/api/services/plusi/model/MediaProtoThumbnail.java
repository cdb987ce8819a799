/*
 * Holds a thumbnail image's source URL, alt text, width and height, plus a PlacePageLink target.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MediaProtoThumbnail extends GenericJson {
    
    public String altText;
    public Integer height;
    public String imageSourceUrl;
    public PlacePageLink targetLink;
    public Integer width;
    
    
}
