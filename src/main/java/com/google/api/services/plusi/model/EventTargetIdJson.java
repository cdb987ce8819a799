/*
 * Serializes EventTargetId, a single-field object, through one eagerly built INSTANCE.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventTargetIdJson extends EsJson {
    static final EventTargetIdJson INSTANCE = new EventTargetIdJson();

    private EventTargetIdJson() {
        super(EventTargetId.class, "id");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        // Casts and reads in one step; a wrong type throws ClassCastException and null throws
        // NullPointerException.
        return new Object[]{((EventTargetId) value).id};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventTargetId();
    }

    /**
     * Always hands back the same object created when the class loaded.
     */
    public static EventTargetIdJson getInstance() {
        return INSTANCE;
    }
}
