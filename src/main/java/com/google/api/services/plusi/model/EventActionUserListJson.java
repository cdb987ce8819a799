package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between EventActionUserList and JSON, used through the single INSTANCE.
 */
public final class EventActionUserListJson extends EsJson<EventActionUserList> {

    static final EventActionUserListJson INSTANCE = new EventActionUserListJson();

    private EventActionUserListJson() {
        super(EventActionUserList.class);
    }

    public static EventActionUserListJson getInstance() {
        return INSTANCE;
    }
}
