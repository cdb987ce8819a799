/*
 * Request holder: a box name, candidate StoryRequestProto entries and a requested number of
 * stories.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class CompositeStoryRequestProto extends GenericJson {
    public String boxName;
    public List<StoryRequestProto> candidateStory;
    public Integer numStories;
}
