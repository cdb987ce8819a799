/*
 * Shared EsJson describer for RelatedTopics, which has a single list field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RelatedTopicsJson extends EsJson {
    static final RelatedTopicsJson INSTANCE = new RelatedTopicsJson();

    @Override
    public final Object[] getValues(Object obj) {
        return new Object[]{((RelatedTopics) obj).topic};
    }

    @Override
    public final Object newInstance() {
        return new RelatedTopics();
    }

    public static RelatedTopicsJson getInstance() {
        return INSTANCE;
    }

    private RelatedTopicsJson() {
        // TopicJson precedes topic, giving the describer for each list element rather than for the
        // list itself.
        super(RelatedTopics.class, TopicJson.class, "topic");
    }
}
