package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.MutateProfileRequest;
import com.google.api.services.plusi.model.MutateProfileRequestJson;
import com.google.api.services.plusi.model.MutateProfileResponse;
import com.google.api.services.plusi.model.MutateProfileResponseJson;
import com.google.api.services.plusi.model.SimpleProfile;

import java.io.IOException;

/**
 * Sends the changed parts of the user's own profile (the profile edit screens) and keeps the
 * profile that the server answers as saved. A response that names an error fails the operation
 * with the server's message.
 */
public final class MutateProfileOperation extends PlusiOperation {
    private final SimpleProfile mProfile;

    public MutateProfileOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, SimpleProfile profile) {
        super(context, account, "mutateprofile", MutateProfileRequestJson.getInstance(),
                MutateProfileResponseJson.getInstance(), intent, listener);
        mProfile = profile;
    }

    @Override
    protected final void populateRequest(GenericJson genericJson) {
        MutateProfileRequest request = (MutateProfileRequest) genericJson;
        request.profile = mProfile;
    }

    @Override
    protected final void handleResponse(GenericJson genericJson) throws IOException {
        MutateProfileResponse response = (MutateProfileResponse) genericJson;
        if (response.errorCode != null || response.errorMessage != null) {
            throw new IOException(response.errorMessage != null
                    ? response.errorMessage : response.errorCode);
        }
        // The profile as saved is the user's own profile that the profile screens show.
        if (response.updatedProfile != null) {
            EsPeopleData.insertSimpleProfile(mContext, mAccount, mAccount.getPersonId(),
                    response.updatedProfile);
        }
    }
}
