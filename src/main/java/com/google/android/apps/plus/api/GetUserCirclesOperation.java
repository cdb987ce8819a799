/*
 * Fetches every circle of one person from the contacts frontend with a POST. The person id goes in
 * the form body with fixed query and id-type values. The response is parsed as a
 * MobileCirclesResponse. Each circle's id is rewritten through ApiUtils.setCircleIdNamespace
 * before the list is exposed through getCircles.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.contacts.proto.Client;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;

/**
 * Operation to retrieve all of a specified user's circles.
 */
public class GetUserCirclesOperation extends ContactsOperation {

    private final String mPersonId;
    /**
     * Null until a response has been handled; afterwards it holds one rewritten circle per circle
     * the server sent.
     */
    private List<Circles.MobileCircle> mCircles;

    public GetUserCirclesOperation(Context context, EsAccount account, String personId,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, "POST", createContactsRequestUrl(null), account, null, intent, listener);
        mPersonId = personId;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        Client.MobileCirclesResponse response = Client.MobileCirclesResponse.parseFrom(in);
        final List<Circles.MobileCircle> serverCircles = response.getCircleList();
        // Copied into an ArrayList because protobuf getters return unmodifiable lists, and the
        // loop below replaces elements in place.
        mCircles = new ArrayList<Circles.MobileCircle>(serverCircles);
        for (int i = 0; i < mCircles.size(); i++) {
            // Replaces each element with the message returned by setCircleIdNamespace, keeping the
            // server's order.
            mCircles.set(i, ApiUtils.setCircleIdNamespace(mCircles.get(i)));
        }
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        appendIntegrationParameters(stringBuilder);

        stringBuilder.append("&query=cir");
        stringBuilder.append("&idtype=a");
        // The id is appended as given, after the shared integration parameters and the fixed query
        // and id-type fields.
        stringBuilder.append("&contactid=").append(mPersonId);

        return new StreamBuilder(stringBuilder);
    }

    public List<Circles.MobileCircle> getCircles() {
        return mCircles;
    }
}
