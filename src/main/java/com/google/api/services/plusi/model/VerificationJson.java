/*
 * Maps Verification for EsJson through one eager singleton whose descriptor names "status" and
 * "type". getValues returns the same two fields in the same order, and newInstance gives an empty
 * Verification.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VerificationJson extends EsJson
{
    static final VerificationJson INSTANCE = new VerificationJson();

    private VerificationJson()
    {
        super(Verification.class, new Object[] {
            "status", "type"
        });
    }

    public static VerificationJson getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        // Passing anything other than a Verification makes this cast throw ClassCastException.
        Verification verification = (Verification)obj;
        return (new Object[] {
            verification.status, verification.type
        });
    }

    public final Object newInstance()
    {
        return new Verification();
    }
}
