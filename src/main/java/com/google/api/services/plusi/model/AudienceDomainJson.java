/*
 * Converts AudienceDomain to and from two string values through a shared instance; AudienceJson
 * names this class for its restrictedDomain field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AudienceDomainJson extends EsJson {
    static final AudienceDomainJson INSTANCE = new AudienceDomainJson();

    private AudienceDomainJson() {
        super(AudienceDomain.class, "displayName", "id");
    }

    @Override
    public final Object[] getValues(Object value) {
        AudienceDomain audienceDomain = (AudienceDomain) value;
        // displayName comes first and id second, matching the constructor.
        return new Object[]{audienceDomain.displayName, audienceDomain.id};
    }

    public static AudienceDomainJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AudienceDomain();
    }
}
