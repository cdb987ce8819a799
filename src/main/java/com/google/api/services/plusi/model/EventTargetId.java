/*
 * Wraps the single id string of an event target.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventTargetId extends GenericJson {
    public String id;
}
