/*
 * Holds one HTML string field, null until set, serialized by StoryTitleStoryTitleSectionJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for StoryTitleStoryTitleSection.
 */
public final class StoryTitleStoryTitleSection extends GenericJson {
    public String supplementaryHtml;
}
