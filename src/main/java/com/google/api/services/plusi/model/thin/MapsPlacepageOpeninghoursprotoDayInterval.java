/*
 * JSON model for one interval within a day, with start, end and value all kept as plain strings.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageOpeninghoursprotoDayInterval extends GenericJson {
    @Key
    public String end;
    @Key
    public String kind;
    @Key
    public String start;
    @Key
    public String value;
}
