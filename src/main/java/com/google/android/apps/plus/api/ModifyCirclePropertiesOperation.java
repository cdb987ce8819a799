/*
 * Renames one of the user's circles and sets its just-following status through
 * "modifycircleproperties". After the response arrives, it saves the new name into the local
 * circle data. populateRequest builds the circle id, the name and the status. handleResponse
 * ignores the response body and writes the kept id and name locally.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataCircleId;
import com.google.api.services.plusi.model.ModifyCirclePropertiesRequest;
import com.google.api.services.plusi.model.ModifyCirclePropertiesRequestJson;
import com.google.api.services.plusi.model.ModifyCirclePropertiesResponseJson;

import java.io.IOException;

/**
 * Renames a circle of the user on the server, and then the local one.
 */
public final class ModifyCirclePropertiesOperation extends PlusiOperation {
    private final String mCircleId;
    private final String mCircleName;
    /**
     * True sends JUST_FOLLOWING and false sends NOT_JUST_FOLLOWING.
     */
    private final boolean mJustFollowing;

    public ModifyCirclePropertiesOperation(Context context, EsAccount account, String circleId,
            String circleName, boolean justFollowing, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "modifycircleproperties",
                ModifyCirclePropertiesRequestJson.getInstance(),
                ModifyCirclePropertiesResponseJson.getInstance(), intent, listener);
        mCircleId = circleId;
        mCircleName = circleName;
        mJustFollowing = justFollowing;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        ModifyCirclePropertiesRequest modifyRequest = (ModifyCirclePropertiesRequest) request;
        // mCircleId must not be null, since startsWith is called on it. For example, "f.abc" is
        // sent as "abc", while an id without that prefix is sent unchanged.
        modifyRequest.circleId = new DataCircleId();
        // The server knows a personal circle by its id without the "f." namespace.
        modifyRequest.circleId.focusId = mCircleId.startsWith("f.")
                ? mCircleId.substring(2) : mCircleId;
        modifyRequest.name = mCircleName;
        modifyRequest.justFollowingStatus = mJustFollowing ? "JUST_FOLLOWING" : "NOT_JUST_FOLLOWING";
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        // The local save uses the full id, prefix included, and stores only the name; the
        // just-following status is not written locally.
        EsPeopleData.saveCircle(mContext, mAccount, mCircleId, mCircleName);
    }
}
