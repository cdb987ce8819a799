/*
 * Holds a latitude and longitude as boxed Integer values; either may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NearbyStreamRequestLatLongE7 extends GenericJson {

    public Integer latitude;

    public Integer longitude;

}
