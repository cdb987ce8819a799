/*
 * Reply holder with trace records, a version string, a Boolean isViewerBlockingModerator flag and
 * a ViewerSquare.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditSquareMembershipOzResponse extends GenericJson {
    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public Boolean isViewerBlockingModerator;

    public ViewerSquare viewerSquare;
}
