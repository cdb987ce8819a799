/*
 * Data holder for the reply to a read-state update; both fields are null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetNotificationsReadStatesResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
}
