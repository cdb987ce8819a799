/*
 * Holds four nullable Float values: lat, lng, spanLat and spanLng.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ViewportData extends GenericJson
{
    public Float lat;
    public Float lng;
    public Float spanLat;
    public Float spanLng;
}
