/*
 * Response holding a TraceRecords backend trace and a version-info string, both null unless set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NotificationsUpdateLastViewedVersionResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;
}
