/*
 * Maps UserTile for EsJson through one shared instance. The descriptor places DataUserJson.class
 * before "user", the name of the DataUser field, and getValues returns that one field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserTileJson extends EsJson
{
    static final UserTileJson INSTANCE = new UserTileJson();

    private UserTileJson()
    {
        super(UserTile.class, new Object[] {
            DataUserJson.class, "user"
        });
    }

    public static UserTileJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        return (new Object[] {
            ((UserTile)obj).user
        });
    }

    public final Object newInstance()
    {
        return new UserTile();
    }
}
