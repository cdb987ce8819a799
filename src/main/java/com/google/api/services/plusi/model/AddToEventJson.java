/*
 * Singleton EsJson mapper for AddToEvent, whose only field is eventId: the constructor registers
 * that one name and getValues returns a one-element array holding its value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.AddToEvent.
 */
public final class AddToEventJson extends EsJson {

    static final AddToEventJson INSTANCE = new AddToEventJson();

    @Override
    public final Object[] getValues(Object obj) {
        return new Object[] {
            ((AddToEvent) obj).eventId
        };
    }

    @Override
    public final Object newInstance() {
        // Supplies a fresh, empty AddToEvent on each call.
        return new AddToEvent();
    }

    public static AddToEventJson getInstance() {
        return INSTANCE;
    }

    private AddToEventJson() {
        super(AddToEvent.class, "eventId");
    }
}
