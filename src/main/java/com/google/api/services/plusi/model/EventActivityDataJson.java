/*
 * Serializes EventActivityData through the one INSTANCE, built eagerly when the class loads; the
 * private constructor prevents any other copy.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventActivityDataJson extends EsJson {
    static final EventActivityDataJson INSTANCE = new EventActivityDataJson();

    private EventActivityDataJson() {
        super(EventActivityData.class, "broadcastEventActivity", "recipientRsvpType");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EventActivityData eventActivityData = (EventActivityData) value;
        // Values come back in constructor name order, broadcastEventActivity then
        // recipientRsvpType; an unset Boolean stays null here.
        return new Object[]{eventActivityData.broadcastEventActivity, eventActivityData.recipientRsvpType};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventActivityData();
    }

    public static EventActivityDataJson getInstance() {
        return INSTANCE;
    }
}
