/*
 * Describes PhotosLocation to EsJson through one shared instance that names five fields and
 * returns their values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosLocationJson extends EsJson {

    static final PhotosLocationJson INSTANCE = new PhotosLocationJson();

    private PhotosLocationJson() {
        // All five names are unmarked, including the Double latitude and longitude, while Long and
        // BigInteger fields in this package take JSON_STRING.
        super(PhotosLocation.class, "clusterId", "latitude", "longitude", "name", "url");
    }

    @Override
    public final Object[] getValues(Object obj) {
        PhotosLocation inner = (PhotosLocation) obj;
        // Order is clusterId, latitude, longitude, name, url.
        return new Object[] { inner.clusterId, inner.latitude, inner.longitude, inner.name, inner.url };
    }

    @Override
    public final Object newInstance() {
        return new PhotosLocation();
    }

    public static PhotosLocationJson getInstance() {
        return INSTANCE;
    }
}
