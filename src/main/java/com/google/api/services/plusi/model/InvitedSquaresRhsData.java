/*
 * Data holder for two lists, one of InvitedSquare and one of ViewerSquare.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class InvitedSquaresRhsData extends GenericJson {
    public List<InvitedSquare> invitedSquare;
    public List<ViewerSquare> viewerSquare;
}
