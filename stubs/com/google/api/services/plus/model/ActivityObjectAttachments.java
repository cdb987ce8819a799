// Stand-in for com.google.api.services.plus.model.ActivityObjectAttachments of the maker's published API client library (outside
// code): an attachment of an activity's object as JSON, with only the members that the project calls.
package com.google.api.services.plus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public class ActivityObjectAttachments extends GenericJson {

    @Key
    private String objectType;

    @Key
    private String displayName;

    @Key
    private String content;

    @Key
    private String url;

    @Key
    private ActivityObjectAttachmentsImage image;

    @Key
    private ActivityObjectAttachmentsEmbed embed;

    @Key
    private ActivityObjectAttachmentsContentsource contentsource;

    @Key
    private List<ActivityObjectAttachmentsCategories> categories;

    public String getObjectType() {
        return objectType;
    }

    public ActivityObjectAttachments setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public ActivityObjectAttachments setUrl(String url) {
        this.url = url;
        return this;
    }

    public ActivityObjectAttachmentsImage getImage() {
        return image;
    }

    public ActivityObjectAttachments setImage(ActivityObjectAttachmentsImage image) {
        this.image = image;
        return this;
    }

    public ActivityObjectAttachmentsEmbed getEmbed() {
        return embed;
    }

    public ActivityObjectAttachmentsContentsource getContentsource() {
        return contentsource;
    }

    public List<ActivityObjectAttachmentsCategories> getCategories() {
        return categories;
    }
}
