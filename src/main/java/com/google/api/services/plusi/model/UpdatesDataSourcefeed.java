/*
 * Describes a feed as JSON, with a title, a kind, and a list of UpdatesDataSourcefeedFeedauthor
 * entries under the author key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataSourcefeed extends GenericJson {
    @Key
    private List<UpdatesDataSourcefeedFeedauthor> author;
    @Key
    private String kind;
    @Key
    private String title;
}
