/*
 * Shared EsJson describer for RelatedTopicTargetInfo, registering the single position field and
 * reading it back through getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RelatedTopicTargetInfoJson extends EsJson {
    static final RelatedTopicTargetInfoJson INSTANCE = new RelatedTopicTargetInfoJson();

    @Override
    public final Object[] getValues(Object obj) {
        // Casts inline and wraps the boxed position, so an unset value comes back as null.
        return new Object[]{((RelatedTopicTargetInfo) obj).position};
    }

    @Override
    public final Object newInstance() {
        return new RelatedTopicTargetInfo();
    }

    public static RelatedTopicTargetInfoJson getInstance() {
        return INSTANCE;
    }

    private RelatedTopicTargetInfoJson() {
        super(RelatedTopicTargetInfo.class, "position");
    }
}
