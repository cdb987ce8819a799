/*
 * Holds the kind and url strings of a hangout link, bound to JSON keys of the same names.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EventsHangoutinfo extends GenericJson {
    @Key
    public String kind;
    @Key
    public String url;
}
