/*
 * Holds crop-and-rotate settings: an angle plus two VectorParamsVector2 corners, cropMins and
 * cropMaxs; any field left unset stays null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CropAndRotateFilterParams extends GenericJson {

    public Float angle;

    public com.google.api.services.plusi.model.VectorParamsVector2 cropMaxs;

    public com.google.api.services.plusi.model.VectorParamsVector2 cropMins;

}
