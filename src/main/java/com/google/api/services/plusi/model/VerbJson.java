/*
 * Maps Verb for EsJson through one shared instance. VerbIdJson.class sits before "id" in the
 * descriptor, and getValues returns id then type in the order their names are listed.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VerbJson extends EsJson
{
    static final VerbJson INSTANCE = new VerbJson();

    private VerbJson()
    {
        super(Verb.class, new Object[] {
            VerbIdJson.class, "id", "type"
        });
    }

    public static VerbJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        Verb verb = (Verb)obj;
        return (new Object[] {
            verb.id, verb.type
        });
    }

    public final Object newInstance()
    {
        return new Verb();
    }
}
