/*
 * Maps DebugInfo through a single shared instance that registers "debugMessage" and returns it in
 * a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DebugInfo}.
 */
public final class DebugInfoJson extends EsJson {
    static final DebugInfoJson INSTANCE = new DebugInfoJson();

    @Override
    public final Object[] getValues(Object o) {
        DebugInfo d = (DebugInfo) o;
        return new Object[] {
                d.debugMessage
        };
    }

    @Override
    public final Object newInstance() {
        return new DebugInfo();
    }

    private DebugInfoJson() {
        // The single string field needs no mapping class before its name.
        super(DebugInfo.class,
                "debugMessage");
    }
    public static DebugInfoJson getInstance() {
        return INSTANCE;
    }
}
