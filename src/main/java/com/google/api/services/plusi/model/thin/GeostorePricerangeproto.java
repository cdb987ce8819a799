/*
 * Maps a price range: currency, units and kind strings with Double lowerPrice and upperPrice, each
 * null when absent from the JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GeostorePricerangeproto extends GenericJson {
    @Key
    public String currency;
    @Key
    public String kind;
    @Key
    public Double lowerPrice;
    @Key
    public String units;
    @Key
    public Double upperPrice;
}
