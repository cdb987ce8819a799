/*
 * Maps VerbId for EsJson through one shared instance. The single name "value" lines up with the
 * one-element array from getValues, and newInstance yields a VerbId whose value is null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VerbIdJson extends EsJson
{
    static final VerbIdJson INSTANCE = new VerbIdJson();

    private VerbIdJson()
    {
        super(VerbId.class, new Object[] {
            "value"
        });
    }

    public static VerbIdJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        return (new Object[] {
            ((VerbId)obj).value
        });
    }

    public final Object newInstance()
    {
        return new VerbId();
    }
}
