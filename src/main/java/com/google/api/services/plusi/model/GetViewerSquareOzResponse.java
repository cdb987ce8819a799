/*
 * Response model carrying a ViewerSquare along with the backend trace and fbsVersionInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetViewerSquareOzResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public ViewerSquare viewerSquare;
}
