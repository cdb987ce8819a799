/*
 * Sends one moderation state for one post, using the square id as the stream id. The request
 * always carries a single-entry state list. After the reply, only the "REJECTED" state changes
 * local data, by deleting the post; any other state leaves the stored post alone.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.EditModerationStateRequest;
import com.google.api.services.plusi.model.EditModerationStateRequestJson;
import com.google.api.services.plusi.model.EditModerationStateResponseJson;
import com.google.api.services.plusi.model.EntityModerationState;

import java.util.Collections;

/**
 * Sets the moderation state of a post in a square's stream (such as "REJECTED", which takes it
 * out of the square); a rejected post is no longer kept on the device.
 */
public final class EditModerationStateOperation extends PlusiOperation {
    private final String mSquareId;
    private final String mActivityId;
    private final String mState;

    public EditModerationStateOperation(Context context, EsAccount account, String squareId,
            String activityId, String state, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "editmoderationstate",
                EditModerationStateRequestJson.getInstance(),
                EditModerationStateResponseJson.getInstance(), intent, listener);
        mSquareId = squareId;
        mActivityId = activityId;
        mState = state;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        EditModerationStateRequest editRequest = (EditModerationStateRequest) request;
        editRequest.streamId = mSquareId;
        EntityModerationState entityState = new EntityModerationState();
        entityState.updateId = mActivityId;
        entityState.state = mState;
        // singletonList gives an immutable one-element list, which matches the single post that
        // this operation edits.
        editRequest.entityState = Collections.singletonList(entityState);
    }

    @Override
    protected final void handleResponse(GenericJson response) {
        // The match is exact and case-sensitive, so "rejected" or a null state leaves the post
        // stored. The reply's content is not read.
        if ("REJECTED".equals(mState)) {
            EsPostsData.deleteActivity(mContext, mAccount, mActivityId);
        }
    }
}
