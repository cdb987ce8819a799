/*
 * Serializes SystemPostTarget through one shared EsJson instance. PersonJson.class precedes
 * person, the one nested field, and getValues returns url, person and type in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for SystemPostTarget
 */
public final class SystemPostTargetJson extends EsJson<SystemPostTarget> {

    /** Singleton */
    static final SystemPostTargetJson INSTANCE = new SystemPostTargetJson();
    public static SystemPostTargetJson getInstance() {
        return INSTANCE;
    }

    private SystemPostTargetJson() {
        super(SystemPostTarget.class,
                "url", PersonJson.class, "person", "type");
    }

    @Override
    public SystemPostTarget newInstance() {
        // Returns a fresh target on each call, with all three fields null.
        return new SystemPostTarget();
    }

    @Override
    public Object[] getValues(SystemPostTarget o) {
        return new Object[] {
                o.url, o.person, o.type
        };
    }
}
