/*
 * Maps an update id and a comment string through the JSON client library's @Key fields.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of UpdatesDataUpdate.
 */
public final class UpdatesDataUpdate extends GenericJson {

    @Key
    public String comment;

    @Key
    public String updateId;
}
