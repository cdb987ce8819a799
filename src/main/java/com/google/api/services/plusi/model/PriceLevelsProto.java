/*
 * Groups a label, a list of PriceLevelProto entries and a Long rated id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PriceLevelsProto extends GenericJson {
    public String labelDisplay;
    public List<PriceLevelProto> priceLevel;
    public Long ratedValueId;
}
