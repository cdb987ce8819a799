/*
 * Maps a response from JSON holding a list of UpdatesDataUpdate; the JSON key update binds to the
 * whole list even though its name is singular.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzStreamResponsesUpdatesresponse extends GenericJson {

    @Key
    public String kind;

    @Key
    public List<UpdatesDataUpdate> update;
}
