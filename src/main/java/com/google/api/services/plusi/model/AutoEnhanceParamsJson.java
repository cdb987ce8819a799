/*
 * Singleton EsJson mapper for AutoEnhanceParams: the private constructor registers all seventeen
 * flag names in alphabetical order with no mapper classes, the fields being plain Booleans, and
 * getValues returns the seventeen values in exactly that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.AutoEnhanceParams.
 */
public final class AutoEnhanceParamsJson extends EsJson {

    static final AutoEnhanceParamsJson INSTANCE = new AutoEnhanceParamsJson();

    @Override
    public final Object[] getValues(Object obj) {
        AutoEnhanceParams m = (AutoEnhanceParams) obj;
        // Values pair with constructor names by position: the eighth value, applyRedEye, matches
        // the eighth name, so a new flag goes in at the same index in both lists.
        return new Object[] {
              m.applyBcsAutofix, m.applyColorCast, m.applyDarkenEdges, m.applyDeblur,
              m.applyDenoise, m.applyDetails, m.applyLcsTonalStructure, m.applyRedEye,
              m.applySelectiveColorPop, m.applySkinSoftener, m.applySkinSoftenerEdgeAware,
              m.applySkinSoftenerEdgeAwareBox, m.applySkinSoftenerNik, m.applyStructure,
              m.applyTonal, m.applyTonalBoost, m.applyVibrance
          };
    }

    @Override
    public final Object newInstance() {
        return new AutoEnhanceParams();
    }

    /**
     * Returns the one shared mapper, built when the class loads.
     */
    public static AutoEnhanceParamsJson getInstance() {
        return INSTANCE;
    }

    private AutoEnhanceParamsJson() {
        super(AutoEnhanceParams.class, "applyBcsAutofix", "applyColorCast", "applyDarkenEdges",
                "applyDeblur", "applyDenoise", "applyDetails", "applyLcsTonalStructure",
                "applyRedEye", "applySelectiveColorPop", "applySkinSoftener",
                "applySkinSoftenerEdgeAware", "applySkinSoftenerEdgeAwareBox",
                "applySkinSoftenerNik", "applyStructure", "applyTonal", "applyTonalBoost",
                "applyVibrance");
    }
}
