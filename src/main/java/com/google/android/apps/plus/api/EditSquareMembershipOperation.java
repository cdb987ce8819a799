package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.EditSquareMembershipOzRequest;
import com.google.api.services.plusi.model.EditSquareMembershipOzRequestJson;
import com.google.api.services.plusi.model.EditSquareMembershipOzResponse;
import com.google.api.services.plusi.model.EditSquareMembershipOzResponseJson;

import java.io.IOException;
import java.util.Collections;

/**
 * Asks the server to change a membership of a square: the action (such as "LEAVE", or a
 * moderator's action on a member) and, for an action on someone else, that person's gaia id.
 */
public final class EditSquareMembershipOperation extends PlusiOperation {
    private final String mSquareId;
    private final String mGaiaId;
    private final String mAction;
    private boolean mIsViewerBlockingModerator;

    public EditSquareMembershipOperation(Context context, EsAccount account, String squareId,
            String gaiaId, String action, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "editsquaremembership",
                EditSquareMembershipOzRequestJson.getInstance(),
                EditSquareMembershipOzResponseJson.getInstance(), intent, listener);
        mSquareId = squareId;
        mGaiaId = gaiaId;
        mAction = action;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        EditSquareMembershipOzRequest editRequest = (EditSquareMembershipOzRequest) request;
        editRequest.obfuscatedSquareId = mSquareId;
        editRequest.action = mAction;
        if (mGaiaId != null) {
            editRequest.targetObfuscatedGaiaId = Collections.singletonList(mGaiaId);
        }
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        EditSquareMembershipOzResponse editResponse = (EditSquareMembershipOzResponse) response;
        mIsViewerBlockingModerator = Boolean.TRUE.equals(editResponse.isViewerBlockingModerator);
    }

    /** Whether the viewer, by the answer, blocks a moderator of the square. */
    public final boolean isViewerBlockingModerator() {
        return mIsViewerBlockingModerator;
    }
}
