/*
 * Holds a list of SquareMember inviters and a ViewerSquare, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class InvitedSquare extends GenericJson {
    public List<SquareMember> inviter;
    public ViewerSquare viewerSquare;
}
