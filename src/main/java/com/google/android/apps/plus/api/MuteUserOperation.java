/*
 * Mutes or unmutes one person, given as a gaia id, through "muteuser". It then records the muted
 * state on the local profile stored under "g:" plus that id. populateRequest sends the id and the
 * wanted state. handleResponse stores the state the server reports.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.MuteUserRequest;
import com.google.api.services.plusi.model.MuteUserRequestJson;
import com.google.api.services.plusi.model.MuteUserResponse;
import com.google.api.services.plusi.model.MuteUserResponseJson;

/** Mutes or unmutes the posts of a person (a gaia id), and keeps the answer with the profile. */
public final class MuteUserOperation extends PlusiOperation {
    private final String mGaiaId;
    /**
     * True asks to mute and false asks to unmute. This value is also what gets stored when the
     * reply gives no state.
     */
    private final boolean mMute;

    public MuteUserOperation(Context context, EsAccount account, String gaiaId, boolean mute,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "muteuser", MuteUserRequestJson.getInstance(),
                MuteUserResponseJson.getInstance(), intent, listener);
        mGaiaId = gaiaId;
        mMute = mute;
    }

    @Override
    protected final void populateRequest(GenericJson genericJson) {
        MuteUserRequest request = (MuteUserRequest) genericJson;
        request.obfuscatedGaiaId = mGaiaId;
        request.shouldMute = mMute;
    }

    @Override
    protected final void handleResponse(GenericJson genericJson) {
        MuteUserResponse response = (MuteUserResponse) genericJson;
        // The server's isMuted wins when present. When it is absent, the requested state is stored
        // instead, so a mute request whose reply lacks isMuted is recorded as muted.
        EsPeopleData.setProfileMuted(mContext, mAccount, "g:" + mGaiaId,
                response.isMuted != null ? response.isMuted : mMute);
    }
}
