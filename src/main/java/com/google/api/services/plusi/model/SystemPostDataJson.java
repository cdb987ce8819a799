/*
 * Serializes SystemPostData through one shared EsJson instance. Each of the two object lists has
 * its Json class written before its name, while the String list verb has none.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for SystemPostData
 */
public final class SystemPostDataJson extends EsJson<SystemPostData> {

    /** Singleton */
    static final SystemPostDataJson INSTANCE = new SystemPostDataJson();
    public static SystemPostDataJson getInstance() {
        return INSTANCE;
    }

    private SystemPostDataJson() {
        super(SystemPostData.class,
                "verb", SystemPostTargetJson.class, "target", PersonJson.class, "subject");
    }

    @Override
    public SystemPostData newInstance() {
        return new SystemPostData();
    }

    @Override
    public Object[] getValues(SystemPostData o) {
        // Values follow constructor order: verb, target, subject.
        return new Object[] {
                o.verb, o.target, o.subject
        };
    }
}
