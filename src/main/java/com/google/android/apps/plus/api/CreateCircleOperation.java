/*
 * Creates a circle on the server under the given name, marked as just-following or not. When the
 * reply carries the new circle's id, it records that circle locally under the "f."-prefixed id
 * with the same name. The constructor fixes the name and the flag, populateRequest copies them
 * into the request, and handleResponse checks the id before anything is saved.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.CreateCircleRequest;
import com.google.api.services.plusi.model.CreateCircleRequestJson;
import com.google.api.services.plusi.model.CreateCircleResponse;
import com.google.api.services.plusi.model.CreateCircleResponseJson;

import java.io.IOException;

/**
 * Makes a new circle of the user on the server, and then keeps it among the local circles.
 */
public final class CreateCircleOperation extends PlusiOperation {
    /**
     * The name goes into the request and is also the one saved locally with the new id, so the
     * local circle carries the name that was asked for.
     */
    private final String mCircleName;
    private final boolean mJustFollowing;

    public CreateCircleOperation(Context context, EsAccount account, String circleName,
            boolean justFollowing, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "createcircle", CreateCircleRequestJson.getInstance(),
                CreateCircleResponseJson.getInstance(), intent, listener);
        mCircleName = circleName;
        mJustFollowing = justFollowing;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        CreateCircleRequest createRequest = (CreateCircleRequest) request;
        createRequest.name = mCircleName;
        // The request field takes a string rather than a boolean: true sends "JUST_FOLLOWING" and
        // false sends "NOT_JUST_FOLLOWING".
        createRequest.justFollowingStatus = mJustFollowing ? "JUST_FOLLOWING" : "NOT_JUST_FOLLOWING";
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        CreateCircleResponse createResponse = (CreateCircleResponse) response;
        // Either a missing circleId object or a missing focusId throws before the save, so no
        // local circle is written without an id. For example, a focusId of "abc" is saved as
        // "f.abc".
        if (createResponse.circleId == null || createResponse.circleId.focusId == null) {
            throw new ProtocolException("No id for the new circle");
        }
        // The local circles carry the "f." namespace of personal circles.
        EsPeopleData.saveCircle(mContext, mAccount, "f." + createResponse.circleId.focusId,
                mCircleName);
    }
}
