/*
 * Maps InvitedSquare to and from JSON through one shared converter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between InvitedSquare and JSON, used through the single INSTANCE.
 */
public final class InvitedSquareJson extends EsJson<InvitedSquare> {

    static final InvitedSquareJson INSTANCE = new InvitedSquareJson();

    private InvitedSquareJson() {
        // Both fields are nested: SquareMemberJson precedes inviter and ViewerSquareJson precedes
        // viewerSquare.
        super(InvitedSquare.class,
            SquareMemberJson.class, "inviter", ViewerSquareJson.class, "viewerSquare");
    }

    public static InvitedSquareJson getInstance() {
        return INSTANCE;
    }
}
