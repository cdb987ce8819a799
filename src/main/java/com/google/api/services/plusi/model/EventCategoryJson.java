/*
 * Serializes EventCategory, whose one field needs no nested handler, through the shared INSTANCE.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventCategoryJson extends EsJson {
    static final EventCategoryJson INSTANCE = new EventCategoryJson();

    private EventCategoryJson() {
        super(EventCategory.class, "category");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        // With one field the array always has length one; the cast throws ClassCastException for
        // any other type.
        return new Object[]{((EventCategory) value).category};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventCategory();
    }

    public static EventCategoryJson getInstance() {
        return INSTANCE;
    }
}
