/*
 * Serializes EventSelector, passing its three string fields to EsJson by name and reading them
 * back through getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventSelectorJson extends EsJson {
    static final EventSelectorJson INSTANCE = new EventSelectorJson();

    private EventSelectorJson() {
        super(EventSelector.class, "authKey", "eventId", "ownerId");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EventSelector eventSelector = (EventSelector) value;
        // The order authKey, eventId, ownerId follows the constructor's list; a null selector
        // throws NullPointerException on the first field read.
        return new Object[]{eventSelector.authKey, eventSelector.eventId, eventSelector.ownerId};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventSelector();
    }

    public static EventSelectorJson getInstance() {
        return INSTANCE;
    }
}
