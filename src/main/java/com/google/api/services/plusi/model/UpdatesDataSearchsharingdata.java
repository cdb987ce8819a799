/*
 * Pairs a full UpdatesDataSearchquery with a smaller sharedQuery object and a shareType string.
 * Each part is parsed independently from its own key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataSearchsharingdata extends GenericJson {
    @Key
    private String kind;
    @Key
    private UpdatesDataSearchquery query;
    @Key
    private String shareType;
    @Key
    private UpdatesDataSearchsharingdataSharedquery sharedQuery;
}
