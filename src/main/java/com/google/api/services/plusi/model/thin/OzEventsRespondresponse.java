/*
 * Reply outcome carrying both a success flag and a result string. Either may be null when absent
 * from the JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsRespondresponse extends GenericJson {
    @Key
    public String kind;
    /** The value may be {@code null}. */
    @Key
    public Boolean success;
    @Key
    public String result;
}
