/*
 * Price range with a currency, units, and Double lower and upper bounds.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PriceRangeProto extends GenericJson {
    public String currency;
    public Double lowerPrice;
    public String units;
    public Double upperPrice;
}
