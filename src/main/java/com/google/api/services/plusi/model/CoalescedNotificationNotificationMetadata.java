package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Metadata about one of the notifications in the coalesced list
 */
public final class CoalescedNotificationNotificationMetadata extends GenericJson {

    /**
     * The external ID associated with this notification.
     */
    public String externalId;

    /**
     * The type of this notification.
     */
    public String notificationType;
}
