package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.wireless.contacts.proto.Client;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Operation for retrieving all of the contacts from the server.
 */
public class GetContactsOperation extends ContactsOperation {
    /**
     * Null on a first full fetch; otherwise it limits the response to changes since that token.
     */
    private final String mLastUpdateToken;
    private final int mOffset;
    private final int mCount;
    private Client.MobileContactsResponse mResponse;

    /**
     * Constructs a new GetContactsOperation.
     *
     * @param account the account for the logged in user
     * @param lastUpdateToken the token last returned from an earlier call
     * @param offset the request offset
     * @param count the maximum number of profiles to return
     */
    public GetContactsOperation(Context context, EsAccount account, String lastUpdateToken,
            int offset, int count, Intent intent, HttpOperation.OperationListener listener,
            EsSyncAdapterService.SyncState syncState) {
        super(context, "POST", createContactsRequestUrl(syncState), account, null, intent, listener);

        mLastUpdateToken = lastUpdateToken;
        mOffset = offset;
        mCount = count;
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder sb = new StringBuilder();

        appendIntegrationParameters(sb);

        // These fixed parameters are sent on every page request; paging is controlled by offset
        // and count.
        sb.append("&rfm=a&gf=c");
        sb.append("&offset=").append(mOffset);
        sb.append("&count=").append(mCount);
        sb.append("&query=ppl");

        if (mLastUpdateToken != null) {
            // Omitted when null, so the server returns the full list rather than a delta.
            sb.append("&lastupdated=").append(mLastUpdateToken);
        }

        return new StreamBuilder(sb);
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream contentStream, String contentType)
            throws IOException {
        // Only parsed and kept; the caller reads it through getResponse and does the storing and
        // paging.
        mResponse = Client.MobileContactsResponse.parseFrom(contentStream);
        onStartResultProcessing();
    }

    public Client.MobileContactsResponse getResponse() {
        return mResponse;
    }
}
