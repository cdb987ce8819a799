package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SocialadsContext and JSON, used through the single INSTANCE.
 */
public final class SocialadsContextJson extends EsJson<SocialadsContext> {

    static final SocialadsContextJson INSTANCE = new SocialadsContextJson();

    private SocialadsContextJson() {
        super(SocialadsContext.class);
    }

    public static SocialadsContextJson getInstance() {
        return INSTANCE;
    }
}
