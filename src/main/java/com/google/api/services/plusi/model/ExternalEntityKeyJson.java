/*
 * Maps ExternalEntityKey with a singleton EsJson whose descriptor lists domain and id as plain
 * fields, with no class token or JSON_STRING marker.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ExternalEntityKeyJson
    extends EsJson {
    static final ExternalEntityKeyJson INSTANCE = new ExternalEntityKeyJson();

    private ExternalEntityKeyJson() {
        super(ExternalEntityKey.class, new Object[] {
                    "domain", "id"
                });
    }

    public static ExternalEntityKeyJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns domain then id, the order the constructor lists them; a null argument throws
     * NullPointerException.
     */
    @Override
    public final Object[] getValues(Object value) {
        ExternalEntityKey obj = (ExternalEntityKey) value;
        return new Object[] {
            obj.domain, obj.id
        };
    }

    @Override
    public final Object newInstance() {
        return new ExternalEntityKey();
    }
}
