/*
 * Shared mapper for StructureFilterParams; both fields are plain named values, so no nested Json
 * class appears in the constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class StructureFilterParamsJson
        extends EsJson {

    static final StructureFilterParamsJson INSTANCE = new StructureFilterParamsJson();

    private StructureFilterParamsJson() {
        super(StructureFilterParams.class, "sinterStrucLscMode0", "strength0");
    }

    @Override
    public final Object[] getValues(Object value) {
        StructureFilterParams obj = (StructureFilterParams) value;
        // Returned in constructor order, sinterStrucLscMode0 then strength0; either may be null
        // when unset.
        return new Object[] { obj.sinterStrucLscMode0, obj.strength0
        };
    }

    @Override
    public final Object newInstance() {
        return new StructureFilterParams();
    }

    public static StructureFilterParamsJson getInstance() {
        return INSTANCE;
    }

}
