/*
 * Maps ViewSegments for EsJson through one shared instance. SegmentJson.class precedes the
 * "segments" name, and getValues puts the list reference itself into the array, so a null list
 * stays null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ViewSegmentsJson extends EsJson
{
    static final ViewSegmentsJson INSTANCE = new ViewSegmentsJson();

    private ViewSegmentsJson()
    {
        super(ViewSegments.class, new Object[] {
            SegmentJson.class, "segments"
        });
    }

    public static ViewSegmentsJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        return (new Object[] {
            ((ViewSegments)obj).segments
        });
    }

    public final Object newInstance()
    {
        return new ViewSegments();
    }
}
