/*
 * Maps VectorParamsVector2 for EsJson through a single instance created when the class loads. The
 * name list "x", "y" and the array from getValues must stay in the same order, and newInstance
 * returns a vector with both components null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VectorParamsVector2Json extends EsJson
{
    static final VectorParamsVector2Json INSTANCE = new VectorParamsVector2Json();

    private VectorParamsVector2Json()
    {
        super(VectorParamsVector2.class, new Object[] {
            "x", "y"
        });
    }

    public static VectorParamsVector2Json getInstance()
    {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj)
    {
        VectorParamsVector2 vectorparamsvector2 = (VectorParamsVector2)obj;
        return (new Object[] {
            vectorparamsvector2.x, vectorparamsvector2.y
        });
    }

    public final Object newInstance()
    {
        return new VectorParamsVector2();
    }
}
