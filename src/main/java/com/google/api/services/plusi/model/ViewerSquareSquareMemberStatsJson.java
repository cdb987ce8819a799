/*
 * Maps ViewerSquareSquareMemberStats for EsJson through one eager singleton. The names
 * "memberCount" and "ownerCount" and the array from getValues share one order, so a new field must
 * be added at the same position in both.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ViewerSquareSquareMemberStatsJson extends EsJson
{
    static final ViewerSquareSquareMemberStatsJson INSTANCE = new ViewerSquareSquareMemberStatsJson();

    private ViewerSquareSquareMemberStatsJson()
    {
        super(ViewerSquareSquareMemberStats.class, new Object[] {
            "memberCount", "ownerCount"
        });
    }

    public static ViewerSquareSquareMemberStatsJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        // A null obj passes this cast and then fails on field access with NullPointerException.
        ViewerSquareSquareMemberStats viewersquaresquarememberstats = (ViewerSquareSquareMemberStats)obj;
        return (new Object[] {
            viewersquaresquarememberstats.memberCount, viewersquaresquarememberstats.ownerCount
        });
    }

    public final Object newInstance()
    {
        return new ViewerSquareSquareMemberStats();
    }
}
