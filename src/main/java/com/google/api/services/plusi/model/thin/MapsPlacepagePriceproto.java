/*
 * JSON model for a price, holding currency and currency code strings beside display texts for the
 * value, the label and the label hint.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepagePriceproto extends GenericJson {
    @Key
    public String currency;
    @Key
    public String currencyCode;
    @Key
    public String kind;
    @Key
    public String labelDisplay;
    @Key
    public String labelHintDisplay;
    @Key
    public String valueDisplay;
}
