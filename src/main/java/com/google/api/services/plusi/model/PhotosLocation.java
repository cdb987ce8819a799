/*
 * Named place with a cluster id, a URL and Double latitude and longitude.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosLocation extends GenericJson {

    public String clusterId;

    public Double latitude;

    public Double longitude;

    public String name;

    public String url;
}
