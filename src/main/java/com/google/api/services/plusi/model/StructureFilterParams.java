/*
 * JSON model of structure filter settings: an Integer mode and a Float strength.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class StructureFilterParams
        extends GenericJson {

    public Integer sinterStrucLscMode0;

    public Float strength0;

}
