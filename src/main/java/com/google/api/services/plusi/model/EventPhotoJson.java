/*
 * Serializes EventPhoto through the shared INSTANCE, listing its two plain string fields to
 * EsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventPhotoJson extends EsJson {
    static final EventPhotoJson INSTANCE = new EventPhotoJson();

    private EventPhotoJson() {
        super(EventPhoto.class, "eventId", "eventOwnerObfuscatedId");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EventPhoto eventPhoto = (EventPhoto) value;
        return new Object[]{eventPhoto.eventId, eventPhoto.eventOwnerObfuscatedId};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        // Returns a new EventPhoto on every call; the class declares no field initializers, so its
        // fields start null.
        return new EventPhoto();
    }

    public static EventPhotoJson getInstance() {
        return INSTANCE;
    }
}
