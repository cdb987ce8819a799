// Stand-in for com.google.api.services.plus.model.ActivityObject of the maker's published API client library (outside
// code): the object of an activity as JSON, with only the members that the project calls.
package com.google.api.services.plus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public class ActivityObject extends GenericJson {

    @Key
    private String content;

    @Key
    private List<ActivityObjectAttachments> attachments;

    public List<ActivityObjectAttachments> getAttachments() {
        return attachments;
    }

    public ActivityObject setAttachments(List<ActivityObjectAttachments> attachments) {
        this.attachments = attachments;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ActivityObject setContent(String content) {
        this.content = content;
        return this;
    }
}
