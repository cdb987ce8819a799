package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ViewerSquare, a square as the viewer sees it: the square, and the viewer's
 * membership (a status such as "MEMBER"; see EsSquaresData.getMembershipStatus). Converted by
 * ViewerSquareJson.
 */
public final class ViewerSquare extends GenericJson {
    public Square square;
    public String viewerMembershipStatus;
}
