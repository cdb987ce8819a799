/*
 * Singleton mapping for ProfileCompletionStats, whose only field "value" is paired with
 * ProfileCompletionStatsFieldJson.class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCompletionStatsJson extends EsJson {
    static final ProfileCompletionStatsJson INSTANCE = new ProfileCompletionStatsJson();

    private ProfileCompletionStatsJson() {
        super(ProfileCompletionStats.class, ProfileCompletionStatsFieldJson.class, "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        // Builds a one-element array holding the list reference itself, not a copy, which may be
        // null; a wrong argument type throws ClassCastException.
        return new Object[] { ((ProfileCompletionStats) object).value };
    }

    @Override
    public final Object newInstance() {
        return new ProfileCompletionStats();
    }

    public static ProfileCompletionStatsJson getInstance() {
        return INSTANCE;
    }
}
