/*
 * Seventeen independent switches for auto-enhancement, carried as JSON through
 * AutoEnhanceParamsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Parameters for autoenhancement.
 */
public final class AutoEnhanceParams extends GenericJson {

    /**
     * Every flag is a boxed Boolean, so each can be null as well as true or false; unboxing one
     * directly risks a NullPointerException.
     */
    public Boolean applyBcsAutofix;

    public Boolean applyColorCast;

    public Boolean applyDarkenEdges;

    public Boolean applyDeblur;

    public Boolean applyDenoise;

    public Boolean applyDetails;

    public Boolean applyLcsTonalStructure;

    public Boolean applyRedEye;

    public Boolean applySelectiveColorPop;

    public Boolean applySkinSoftener;

    public Boolean applySkinSoftenerEdgeAware;

    public Boolean applySkinSoftenerEdgeAwareBox;

    public Boolean applySkinSoftenerNik;

    public Boolean applyStructure;

    public Boolean applyTonal;

    public Boolean applyTonalBoost;

    public Boolean applyVibrance;
}
