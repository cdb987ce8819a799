/*
 * Gives the EsJson base Topic's displayName and topicId, in that order, and reads those same two
 * fields back out in getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TopicJson extends EsJson {
    static final TopicJson INSTANCE = new TopicJson();

    private TopicJson() {
        super(Topic.class, "displayName", "topicId");
    }

    @Override
    public final Object[] getValues(Object value) {
        Topic topic = (Topic) value;
        // The slot order, displayName then topicId, must match the constructor's name order.
        return new Object[]{topic.displayName, topic.topicId};
    }

    @Override
    public final Object newInstance() {
        return new Topic();
    }

    public static TopicJson getInstance() {
        return INSTANCE;
    }
}
