/*
 * Response fields for the notifications last-read-time update, carrying lastReadTime alongside
 * trace and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateNotificationsLastReadTimeResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Double lastReadTime;
}
