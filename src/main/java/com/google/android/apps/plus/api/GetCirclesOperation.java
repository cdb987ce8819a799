package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.contacts.proto.Client;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;

/**
 * Operation for retrieving all of the circles from the server.
 */
public class GetCirclesOperation extends ContactsOperation {
    /**
     * Number of circles stored by the last successful response; stays 0 until one is handled.
     */
    private int mCount;

    /**
     * Constructs a new GetCirclesOperation.
     *
     * @param context the context to use
     * @param account the account of the logged in user
     * @param listener the listener to notify of completion
     */
    public GetCirclesOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, EsSyncAdapterService.SyncState syncState) {
        super(context, "POST", createContactsRequestUrl(syncState), account, null, intent, listener);
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream contentStream, String contentType)
            throws IOException {
        // The whole protobuf response is parsed before any result processing starts.
        Client.MobileCirclesResponse response = Client.MobileCirclesResponse.parseFrom(contentStream);
        onStartResultProcessing();

        // Convert the list to an array list because we need it to be mutable
        List<Circles.MobileCircle> circleList = new ArrayList<Circles.MobileCircle>(response.getCircleList());
        for (int i = 0; i < circleList.size(); i++) {
            Circles.MobileCircle circle = circleList.get(i);
            // Each circle is replaced by a copy with its id namespaced before storage, so the
            // stored ids match those used elsewhere in the app.
            circleList.set(i, ApiUtils.setCircleIdNamespace(circle));
        }

        EsPeopleData.insertCircles(mContext, mAccount, circleList);
        // Counted after insertion, so it reflects exactly the circles handed to insertCircles.
        mCount = circleList.size();
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder sb = new StringBuilder();

        appendIntegrationParameters(sb);

        // Asks the contacts endpoint for circles only.
        sb.append("&query=cir");

        return new StreamBuilder(sb);
    }

    public int getCircleCount() {
        return mCount;
    }
}
