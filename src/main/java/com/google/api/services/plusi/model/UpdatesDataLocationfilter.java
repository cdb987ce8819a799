/*
 * A JSON object with two strings, held by UpdatesDataSearchquery.locationFilter, whose fields map
 * to keys of the same names.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataLocationfilter extends GenericJson {
    @Key
    private String kind;
    @Key
    private String location;
}
