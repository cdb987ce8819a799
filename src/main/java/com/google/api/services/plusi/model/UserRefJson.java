/*
 * Describes UserRef to the EsJson base through one instance built when the class loads. The
 * constructor lists the field names, getValues reads the same three fields in that same order, and
 * newInstance supplies an empty UserRef to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserRefJson extends EsJson
{
    static final UserRefJson INSTANCE = new UserRefJson();

    private UserRefJson()
    {
        super(UserRef.class, new Object[] {
            "email", "name", "userId"
        });
    }

    public static UserRefJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        UserRef userref = (UserRef)obj;
        return (new Object[] {
            userref.email, userref.name, userref.userId
        });
    }

    public final Object newInstance()
    {
        return new UserRef();
    }
}
