/*
 * Wraps a single category string for an event.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventCategory extends GenericJson {
    public String category;
}
