/*
 * Maps InvitedSquaresRhsData through EsJson. Each list field is preceded by the mapper for its
 * elements: InvitedSquareJson for invitedSquare and ViewerSquareJson for viewerSquare.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InvitedSquaresRhsDataJson extends EsJson {
    static final InvitedSquaresRhsDataJson INSTANCE = new InvitedSquaresRhsDataJson();

    private InvitedSquaresRhsDataJson() {
        super(InvitedSquaresRhsData.class, InvitedSquareJson.class, "invitedSquare", ViewerSquareJson.class, "viewerSquare");
    }

    @Override
    public final Object newInstance() {
        return new InvitedSquaresRhsData();
    }

    @Override
    public final Object[] getValues(Object o) {
        InvitedSquaresRhsData invitedSquaresRhsData = (InvitedSquaresRhsData) o;
        // Returns the two list references as stored, in the declared order; a null list stays null
        // here.
        return new Object[]{invitedSquaresRhsData.invitedSquare, invitedSquaresRhsData.viewerSquare};
    }

    public static InvitedSquaresRhsDataJson getInstance() {
        return INSTANCE;
    }
}
