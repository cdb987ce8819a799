/*
 * Serializes StoryTitleStoryTitleSection through one shared EsJson instance. The constructor names
 * its single String field, and getValues returns a one-element array holding that value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for StoryTitleStoryTitleSection
 */
public final class StoryTitleStoryTitleSectionJson extends EsJson<StoryTitleStoryTitleSection> {

    /** Singleton */
    static final StoryTitleStoryTitleSectionJson INSTANCE = new StoryTitleStoryTitleSectionJson();
    public static StoryTitleStoryTitleSectionJson getInstance() {
        return INSTANCE;
    }

    private StoryTitleStoryTitleSectionJson() {
        super(StoryTitleStoryTitleSection.class,
                "supplementaryHtml");
    }

    @Override
    public StoryTitleStoryTitleSection newInstance() {
        // Returns a new instance on each call, with supplementaryHtml null.
        return new StoryTitleStoryTitleSection();
    }

    @Override
    public Object[] getValues(StoryTitleStoryTitleSection o) {
        return new Object[] {
                o.supplementaryHtml
        };
    }
}
