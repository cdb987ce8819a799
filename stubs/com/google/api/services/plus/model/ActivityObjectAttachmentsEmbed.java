// Stand-in for com.google.api.services.plus.model.ActivityObjectAttachmentsEmbed of the maker's published API client library (outside
// code): the embed link of an attachment as JSON, with only the members that the project calls.
package com.google.api.services.plus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class ActivityObjectAttachmentsEmbed extends GenericJson {

    @Key
    private String url;

    public String getUrl() {
        return url;
    }
}
