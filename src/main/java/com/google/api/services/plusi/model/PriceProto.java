/*
 * Price text holder with the currency, the currency code, the value display, and its label and
 * hint.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PriceProto extends GenericJson {
    public String currency;
    public String currencyCode;
    public String labelDisplay;
    public String labelHintDisplay;
    public String valueDisplay;
}
