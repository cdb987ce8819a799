/*
 * Binds a kind and two string forms of a date, date and iso8601; nothing here converts between
 * them.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageDate extends GenericJson {
    @Key
    public String date;
    @Key
    public String iso8601;
    @Key
    public String kind;
}
