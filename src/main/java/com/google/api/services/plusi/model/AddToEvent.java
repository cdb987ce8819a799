package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * The single eventId field maps to the JSON key of the same name.
 */
public final class AddToEvent extends GenericJson {

    /**
     * An id for an event.
     */
    public String eventId;
}
