/*
 * Maps FieldVisibility through a singleton EsJson whose one field, aspenAppVisibility, is preceded
 * by AspenAppVisibilityJson.class in the descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FieldVisibilityJson
    extends EsJson {
    static final FieldVisibilityJson INSTANCE = new FieldVisibilityJson();

    private FieldVisibilityJson() {
        super(FieldVisibility.class, new Object[] {
                    AspenAppVisibilityJson.class, "aspenAppVisibility"
                });
    }

    public static FieldVisibilityJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns aspenAppVisibility alone; a null argument throws NullPointerException and another
     * class throws ClassCastException.
     */
    @Override
    public final Object[] getValues(Object value) {
        FieldVisibility obj = (FieldVisibility) value;
        return new Object[] {
            obj.aspenAppVisibility
        };
    }

    /**
     * Builds a fresh FieldVisibility with its field null.
     */
    @Override
    public final Object newInstance() {
        return new FieldVisibility();
    }
}
