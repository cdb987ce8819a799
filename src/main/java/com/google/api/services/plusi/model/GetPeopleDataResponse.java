/*
 * Response carrying profile circles data, visible-circle info, a backend trace and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetPeopleDataResponse extends GenericJson {
    public TraceRecords backendTrace;
    public ProfileCircles data;
    public String fbsVersionInfo;
    public VisibleCirclesInfo visibleCirclesInfo;
}
