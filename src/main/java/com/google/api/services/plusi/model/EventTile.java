/*
 * Holds one DataEvent in its public event field, null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventTile extends GenericJson {
    public DataEvent event;
}
