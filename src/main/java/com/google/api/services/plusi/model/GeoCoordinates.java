/*
 * A named point with Double latitude and longitude, plus an image URL and a page URL. All fields
 * can be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GeoCoordinates extends GenericJson {
    public String imageUrl;
    public Double latitude;
    public Double longitude;
    public String name;
    public String url;
}
