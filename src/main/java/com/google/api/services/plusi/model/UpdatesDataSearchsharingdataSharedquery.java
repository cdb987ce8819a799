/*
 * A JSON object with two strings that holds only the query text and kind, nested under
 * UpdatesDataSearchsharingdata.sharedQuery.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataSearchsharingdataSharedquery extends GenericJson {
    @Key
    private String kind;
    @Key
    private String queryText;
}
