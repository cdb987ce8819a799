package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.wireless.contacts.proto.Client;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Operation to report a person as abusive.
 */
public class ReportAbuseOperation extends ContactsOperation {

    private final String mPersonId;
    private final int mAbuseType;

    /**
     * Constructor
     *
     * @param context The Context
     * @param account The logged in EsAccount
     * @param personId The gaia id of the person to report
     * @param abuseType The type of abuse being reported
     * @param serviceIntent The Intent used to invoke this operation.
     * @param listener A listener to be notified when the operation is done.
     */
    public ReportAbuseOperation(Context context, EsAccount account,
            String personId, int abuseType,
            Intent serviceIntent, HttpOperation.OperationListener listener) {
        super(context, "POST", createContactsActionRequestUrl(), account, null,
                serviceIntent, listener);
        mPersonId = personId;
        mAbuseType = abuseType;
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        appendIntegrationParameters(stringBuilder);

        stringBuilder.append("&idtype=a");
        stringBuilder.append("&id=").append(mPersonId);
        // Reports the person; the at parameter carries the caller's abuse type number unchanged.
        stringBuilder.append("&a=rp"); // report abuse action
        stringBuilder.append("&at=").append(mAbuseType);

        return new StreamBuilder(stringBuilder);
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        Client.MobileActionResponse response = Client.MobileActionResponse.parseFrom(in);
        // Any response code other than SUCCESS fails the operation with an IOException that
        // includes the code.
        if (response.getResponseCode() != Client.MobileActionResponse.ResponseCode.SUCCESS) {
            throw new IOException("Could not perform report abuse request: "
                    + response.getResponseCode());
        }
    }
}
