/*
 * Maps ViewerSquareSquareActivityStats for EsJson through one eager singleton. getValues returns
 * the five fields in the order their names appear in the descriptor, and newInstance supplies an
 * empty object for the base class to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ViewerSquareSquareActivityStatsJson extends EsJson
{
    static final ViewerSquareSquareActivityStatsJson INSTANCE = new ViewerSquareSquareActivityStatsJson();

    private ViewerSquareSquareActivityStatsJson()
    {
        // The JSON_STRING marker from EsJson sits before each of the two Long fields,
        // lastPostTimeUsec and lastVisitTimeUsec. It is not a field name, so the list has seven
        // entries but only five names.
        super(ViewerSquareSquareActivityStats.class, new Object[] {
            "lastPostAuthorObfuscatedGaiaId", JSON_STRING, "lastPostTimeUsec", JSON_STRING, "lastVisitTimeUsec", "totalPostCount", "unreadPostCount"
        });
    }

    public static ViewerSquareSquareActivityStatsJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        ViewerSquareSquareActivityStats viewersquaresquareactivitystats = (ViewerSquareSquareActivityStats)obj;
        return (new Object[] {
            viewersquaresquareactivitystats.lastPostAuthorObfuscatedGaiaId, viewersquaresquareactivitystats.lastPostTimeUsec, viewersquaresquareactivitystats.lastVisitTimeUsec, viewersquaresquareactivitystats.totalPostCount, viewersquaresquareactivitystats.unreadPostCount
        });
    }

    public final Object newInstance()
    {
        return new ViewerSquareSquareActivityStats();
    }
}
