package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Both fields are plain strings, and either may be null.
 */
public final class Topic extends GenericJson {
    public String displayName;
    public String topicId;
}
