package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;

/**
 * One step of the sign-up ("out of box") flow: sends the user's answers of the current screen
 * and keeps the server's next screen.
 */
public class OutOfBoxOperation extends EsOperation {
    private Network.OutOfBoxResponse mResponse;

    public OutOfBoxOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "POST", createESRequestUrl(null), null, intent, listener);
    }

    /** Adds the sign-up step to the batch. */
    public void oob(Network.OutOfBoxRequest request) {
        addRequest(Network.Request.Type.OUT_OF_BOX, request);
    }

    @Override
    protected void handleOneResponse(Network.Response response, MessageLite request)
            throws IOException {
        if (response.getRequestType() == Network.Request.Type.OUT_OF_BOX) {
            mResponse = Network.OutOfBoxResponse.newBuilder()
                    .mergeFrom(response.getResponseBody()).build();
        }
    }

    /** The server's next screen, or null when none came. */
    public Network.OutOfBoxResponse getResponse() {
        return mResponse;
    }
}
