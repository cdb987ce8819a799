/*
 * Converts Audience to and from its restrictedDomain and visibility values through one shared
 * instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AudienceJson extends EsJson {
    static final AudienceJson INSTANCE = new AudienceJson();

    private AudienceJson() {
        // AudienceDomainJson sits just before restrictedDomain, the one nested field; visibility
        // follows as a plain string.
        super(Audience.class, AudienceDomainJson.class, "restrictedDomain", "visibility");
    }

    @Override
    public final Object[] getValues(Object value) {
        Audience audience = (Audience) value;
        return new Object[]{audience.restrictedDomain, audience.visibility};
    }

    public static AudienceJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new Audience();
    }
}
