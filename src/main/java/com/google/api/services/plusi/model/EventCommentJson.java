/*
 * Serializes EventComment by listing its three fields to EsJson and returning their values in the
 * same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventCommentJson extends EsJson {
    static final EventCommentJson INSTANCE = new EventCommentJson();

    private EventCommentJson() {
        super(EventComment.class, "eventId", "eventOwnerObfuscatedId", "isBroadcastView");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EventComment eventComment = (EventComment) value;
        // This order must track the constructor's name list: event id, owner id, then the
        // broadcast flag.
        return new Object[]{eventComment.eventId, eventComment.eventOwnerObfuscatedId, eventComment.isBroadcastView};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventComment();
    }

    public static EventCommentJson getInstance() {
        return INSTANCE;
    }
}
