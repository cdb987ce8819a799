/*
 * Groups a list of UpdatesDataUpdate items with an integer position and an expanded flag. It is
 * parsed from the popularUpdates key of UpdatesDataStream.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataPopularupdates extends GenericJson {
    @Key
    private Boolean isExpanded;
    @Key
    private String kind;
    @Key
    private Integer position;
    @Key
    private List<UpdatesDataUpdate> update;
}
