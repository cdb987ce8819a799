/*
 * Converts ReadOptionsInviteeOptions for JSON by naming includeAccessRequests then includeSquares:
 * getValues returns both in that order, and newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for ReadOptionsInviteeOptions.
 */
public final class ReadOptionsInviteeOptionsJson extends EsJson {
    static final ReadOptionsInviteeOptionsJson INSTANCE = new ReadOptionsInviteeOptionsJson();

    private ReadOptionsInviteeOptionsJson() {
        super(ReadOptionsInviteeOptions.class, "includeAccessRequests", "includeSquares");
    }

    @Override
    public final Object[] getValues(Object object) {
        ReadOptionsInviteeOptions options = (ReadOptionsInviteeOptions) object;
        // Position matches the constructor's name list, and each flag may be null, which differs
        // from false, so it is passed through unchanged.
        return new Object[] { options.includeAccessRequests, options.includeSquares };
    }

    @Override
    public final Object newInstance() {
        return new ReadOptionsInviteeOptions();
    }

    public static ReadOptionsInviteeOptionsJson getInstance() {
        return INSTANCE;
    }
}
