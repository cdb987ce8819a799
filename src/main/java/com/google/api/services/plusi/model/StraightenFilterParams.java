/*
 * JSON model of straighten filter settings: a Float angle plus two VectorParamsVector2 crop
 * bounds.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StraightenFilterParams
        extends GenericJson {

    public Float angle;

    public VectorParamsVector2 cropMaxs;

    public VectorParamsVector2 cropMins;

}
