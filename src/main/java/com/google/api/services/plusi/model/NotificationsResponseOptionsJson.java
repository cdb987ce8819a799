/*
 * Registers NotificationsResponseOptions' six fields with the superclass, none preceded by a
 * converter class. The five include names and numPhotoEntities therefore all map as plain values,
 * and getInstance returns the INSTANCE built at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between NotificationsResponseOptions and JSON, used through the single INSTANCE.
 */
public final class NotificationsResponseOptionsJson extends EsJson<NotificationsResponseOptions> {

    static final NotificationsResponseOptionsJson INSTANCE = new NotificationsResponseOptionsJson();

    private NotificationsResponseOptionsJson() {
        super(NotificationsResponseOptions.class,
            "includeActorMap", "includeDeletedEntities", "includeFullActorDetails",
            "includeFullEntityDetails", "includeFullRootDetails", "numPhotoEntities");
    }

    public static NotificationsResponseOptionsJson getInstance() {
        return INSTANCE;
    }
}
