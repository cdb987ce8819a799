/*
 * Maps ViewportData for EsJson through one eager singleton. getValues returns lat, lng, spanLat
 * and spanLng in exactly the order the descriptor names them, so the four positions must stay
 * aligned. newInstance gives an object with all four values null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ViewportDataJson extends EsJson
{
    static final ViewportDataJson INSTANCE = new ViewportDataJson();

    private ViewportDataJson()
    {
        super(ViewportData.class, new Object[] {
            "lat", "lng", "spanLat", "spanLng"
        });
    }

    public static ViewportDataJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        ViewportData viewportdata = (ViewportData)obj;
        return (new Object[] {
            viewportdata.lat, viewportdata.lng, viewportdata.spanLat, viewportdata.spanLng
        });
    }

    public final Object newInstance()
    {
        return new ViewportData();
    }
}
