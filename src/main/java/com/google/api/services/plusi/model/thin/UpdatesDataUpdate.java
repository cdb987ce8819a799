/*
 * Holds a post's id and its comments, each an UpdatesDataComment filled by key name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of UpdatesDataUpdate.
 */
public final class UpdatesDataUpdate extends GenericJson {

    @Key
    public List<UpdatesDataComment> comment;

    @Key
    public String updateId;
}
