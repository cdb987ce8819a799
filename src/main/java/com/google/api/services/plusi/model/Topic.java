package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * All fields are plain strings, and any may be null. topicSource tells who made the topic
 * ("AUTHOR" for the post's author).
 */
public final class Topic extends GenericJson {
    public String displayName;
    public String topicId;
    public String topicSource;
}
