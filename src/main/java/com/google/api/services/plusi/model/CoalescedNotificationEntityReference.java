package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Represents an entity linked to a coalesced notification.
 */
public final class CoalescedNotificationEntityReference extends GenericJson {

    /**
     * The ID of the related entity.
     */
    public String reference;

    /**
     * The type of the related entity.
     */
    public String type;
}
