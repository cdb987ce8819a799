package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.wireless.contacts.proto.Client;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Operation to block (or unblock) a person.
 */
public class SetBlockedOperation extends ContactsOperation {

    private final String mPersonId;
    private final boolean mBlock;

    /**
     * Constructor
     *
     * @param context The Context
     * @param account The logged in EsAccount
     * @param personId The gaia id of the person to block or unblock
     * @param block True if we should block, false if we should unblock
     * @param serviceIntent The Intent used to invoke this operation.
     * @param listener A listener to be notified when the operation is done.
     */
    public SetBlockedOperation(Context context, EsAccount account,
            String personId, boolean block,
            Intent serviceIntent, HttpOperation.OperationListener listener) {
        super(context, "POST", createContactsActionRequestUrl(), account, null,
                serviceIntent, listener);
        mPersonId = personId;
        mBlock = block;
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        appendIntegrationParameters(stringBuilder);

        stringBuilder.append("&idtype=a");
        // The id is appended without URL encoding, so it must not contain & or =.
        stringBuilder.append("&id=").append(mPersonId);
        // action (block person = "b" or unblock person = "ub")
        if (mBlock) {
            stringBuilder.append("&a=b");
        } else {
            stringBuilder.append("&a=ub");
        }

        return new StreamBuilder(stringBuilder);
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        Client.MobileActionResponse response = Client.MobileActionResponse.parseFrom(in);
        // The local blocked state is written only after the server reports SUCCESS, so a failed
        // request leaves local data untouched.
        onStartResultProcessing();
        if (response.getResponseCode() != Client.MobileActionResponse.ResponseCode.SUCCESS) {
            throw new IOException("Could not perform block/unblock request: "
                    + response.getResponseCode());
        }
        EsPeopleData.setPersonBlocked(mContext, getAccount(), mPersonId, mBlock);
    }
}
