/*
 * Maps CompositeStoryRequestProto to JSON through EsJson. The candidateStory items are delegated
 * to StoryRequestProtoJson, and boxName and numStories are written as plain values. A single eager
 * instance is shared.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CompositeStoryRequestProtoJson extends EsJson {
    static final CompositeStoryRequestProtoJson INSTANCE = new CompositeStoryRequestProtoJson();

    private CompositeStoryRequestProtoJson() {
        super(CompositeStoryRequestProto.class, "boxName", StoryRequestProtoJson.class, "candidateStory", "numStories");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        CompositeStoryRequestProto container = (CompositeStoryRequestProto) obj;
        // Returns the values in constructor order: boxName, candidateStory, numStories.
        return new Object[]{container.boxName, container.candidateStory, container.numStories};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CompositeStoryRequestProto();
    }

    public static CompositeStoryRequestProtoJson getInstance() {
        return INSTANCE;
    }
}
