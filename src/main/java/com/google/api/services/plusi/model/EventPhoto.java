/*
 * Ties a photo to an event by event id and owner id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventPhoto extends GenericJson {
    public String eventId;
    public String eventOwnerObfuscatedId;
}
