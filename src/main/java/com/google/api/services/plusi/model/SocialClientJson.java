/*
 * Shared EsJson mapper for SocialClient; all three fields are plain strings, so no mapper class
 * appears among the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SocialClientJson extends EsJson {
    static final SocialClientJson INSTANCE = new SocialClientJson();

    private SocialClientJson() {
        super(SocialClient.class, "application", "device", "platform");
    }

    @Override
    public final Object[] getValues(Object object) {
        SocialClient instance = (SocialClient) object;
        // Values follow the constructor's order: application, device, platform.
        return new Object[] { instance.application, instance.device, instance.platform };
    }

    @Override
    public final Object newInstance() {
        return new SocialClient();
    }

    public static SocialClientJson getInstance() {
        return INSTANCE;
    }
}
