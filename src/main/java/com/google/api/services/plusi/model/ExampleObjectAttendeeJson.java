/*
 * Maps ExampleObjectAttendee through one shared EsJson instance, built once at class
 * initialization; its descriptor has a single field, privateId, preceded by JSON_STRING.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ExampleObjectAttendeeJson
    extends EsJson {
    static final ExampleObjectAttendeeJson INSTANCE = new ExampleObjectAttendeeJson();

    private ExampleObjectAttendeeJson() {
        super(ExampleObjectAttendee.class, new Object[] {
                    JSON_STRING, "privateId"
                });
    }

    public static ExampleObjectAttendeeJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a one-element array holding privateId, matching the single name in the descriptor; a
     * null argument throws NullPointerException.
     */
    @Override
    public final Object[] getValues(Object value) {
        ExampleObjectAttendee obj = (ExampleObjectAttendee) value;
        return new Object[] {
            obj.privateId
        };
    }

    /**
     * Each call builds a new, empty ExampleObjectAttendee.
     */
    @Override
    public final Object newInstance() {
        return new ExampleObjectAttendee();
    }
}
