/*
 * Maps ViewerSquareStreamList for EsJson through one shared instance. SquareStreamJson.class
 * precedes the "squareStream" name, getValues wraps that single list in a one-element array, and
 * newInstance returns an object whose list is null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ViewerSquareStreamListJson extends EsJson
{
    static final ViewerSquareStreamListJson INSTANCE = new ViewerSquareStreamListJson();

    private ViewerSquareStreamListJson()
    {
        super(ViewerSquareStreamList.class, new Object[] {
            SquareStreamJson.class, "squareStream"
        });
    }

    public static ViewerSquareStreamListJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        return (new Object[] {
            ((ViewerSquareStreamList)obj).squareStream
        });
    }

    public final Object newInstance()
    {
        return new ViewerSquareStreamList();
    }
}
