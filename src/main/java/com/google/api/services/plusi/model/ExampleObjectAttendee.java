/*
 * Holds one Long, privateId, which stays null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ExampleObjectAttendee extends GenericJson {
    public Long privateId;
}
