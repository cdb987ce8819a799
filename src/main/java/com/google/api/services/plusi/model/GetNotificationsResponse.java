/*
 * Response model for a notifications fetch, carrying the backend trace, notification data, viewer
 * data and a refreshRequired flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetNotificationsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public DataNotificationsData notificationsData;
    public String obfuscatedGaiaId;
    public Boolean refreshRequired;
    public ViewerData viewerData;
}
