/*
 * Registers the device for push notifications through the "registerdevice" Plusi call, then marks
 * push notifications as enabled for the account. populateRequest fills the outgoing request, and
 * handleResponse reacts to the reply.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.PushAddress;
import com.google.api.services.plusi.model.PushAddressAndroidPushAddress;
import com.google.api.services.plusi.model.RegisterDeviceRequest;
import com.google.api.services.plusi.model.RegisterDeviceRequestJson;
import com.google.api.services.plusi.model.RegisterDeviceResponseJson;

import java.io.IOException;

public final class RegisterDeviceOperation extends PlusiOperation {
    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        // The response body is not read. Reaching this point counts as success, so the account's
        // push flag is set to true.
        EsAccountsData.setNotificationPushEnabled(this.mContext, this.mAccount, true);
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        RegisterDeviceRequest request = (RegisterDeviceRequest) json;
        // Only empty push address objects are attached. None of the Android push address fields
        // are filled here.
        request.pushAddress = new PushAddress();
        request.pushAddress.androidPushAddress = new PushAddressAndroidPushAddress();
    }

    // The intent and listener are not passed on to the base operation.
    public RegisterDeviceOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "registerdevice", RegisterDeviceRequestJson.getInstance(),
                RegisterDeviceResponseJson.getInstance(), null, null);
    }
}
