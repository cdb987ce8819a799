/*
 * Maps an abuse-report response from JSON with an isUndo flag, a list of itemIds strings and a
 * kind string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzStreamResponsesReportabuseresponse extends GenericJson {

    @Key
    public Boolean isUndo;

    @Key
    public List<String> itemIds;

    @Key
    public String kind;
}
