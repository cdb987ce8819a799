/*
 * Serializes EventFrame, whose invitee and person fields go through InviteeJson and
 * EmbedsPersonJson, the handler classes named just before them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventFrameJson extends EsJson {
    static final EventFrameJson INSTANCE = new EventFrameJson();

    private EventFrameJson() {
        // JSON_STRING sits before each time field where other fields take a handler class; of the
        // ten entries after EventFrame.class, six are names, matching the six values from
        // getValues.
        super(EventFrame.class, JSON_STRING, "firstTimeMillis", InviteeJson.class, "invitee", JSON_STRING, "lastTimeMillis", EmbedsPersonJson.class, "person", "totalPersons", "verbType");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EventFrame eventFrame = (EventFrame) value;
        return new Object[]{eventFrame.firstTimeMillis, eventFrame.invitee, eventFrame.lastTimeMillis, eventFrame.person, eventFrame.totalPersons, eventFrame.verbType};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventFrame();
    }

    public static EventFrameJson getInstance() {
        return INSTANCE;
    }
}
