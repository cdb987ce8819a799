/*
 * Holds a two-dimensional vector as nullable Float x and y components.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class VectorParamsVector2 extends GenericJson
{
    public Float x;
    public Float y;
}
