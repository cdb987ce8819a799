/*
 * Maps Debug to JSON with two plain fields, key and value. It uses a single instance built when
 * the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DebugJson extends EsJson {
    static final DebugJson INSTANCE = new DebugJson();

    private DebugJson() {
        super(Debug.class,
                "key",
                "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        Debug debug = (Debug) object;
        // Key comes first, then value, matching the constructor's name order.
        return new Object[] {
                debug.key,
                debug.value,
        };
    }

    @Override
    public final Object newInstance() {
        return new Debug();
    }

    public static DebugJson getInstance() {
        return INSTANCE;
    }
}
