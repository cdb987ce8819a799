/*
 * Singleton mapping for ProfileCompletionStatsField: MetadataJson.class comes before "metadata",
 * and the other two names are plain.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCompletionStatsFieldJson extends EsJson {
    static final ProfileCompletionStatsFieldJson INSTANCE = new ProfileCompletionStatsFieldJson();

    private ProfileCompletionStatsFieldJson() {
        super(ProfileCompletionStatsField.class, MetadataJson.class, "metadata", "percentComplete", "type");
    }

    @Override
    public final Object[] getValues(Object object) {
        ProfileCompletionStatsField model = (ProfileCompletionStatsField) object;
        // The order must stay metadata, percentComplete, type so that it lines up with the names
        // given to super.
        return new Object[] { model.metadata, model.percentComplete, model.type };
    }

    @Override
    public final Object newInstance() {
        // percentComplete is not range-checked here, and the new object starts with all three
        // fields null.
        return new ProfileCompletionStatsField();
    }

    public static ProfileCompletionStatsFieldJson getInstance() {
        return INSTANCE;
    }
}
