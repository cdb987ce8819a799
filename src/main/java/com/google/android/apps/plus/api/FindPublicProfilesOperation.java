/*
 * Sends a POST whose body carries a search string, then parses the streamed reply into a contacts
 * response that callers read afterwards through the getter.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.wireless.contacts.proto.Client;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class FindPublicProfilesOperation extends ContactsOperation {
    private final String mQuery;
    private Client.MobileContactsResponse mResponse;

    public FindPublicProfilesOperation(Context context, EsAccount account, String query, Intent intent, HttpOperation.OperationListener listener) {
        super(context, "POST", createContactsRequestUrl(null), account, null,
                intent, listener);
        this.mQuery = query;
    }

    protected HttpEntity createPostData() throws IOException {
        StringBuilder sb = new StringBuilder();
        appendIntegrationParameters(sb);
        sb.append("&query=l");
        sb.append("&listtype=pp");
        // Uri.encode percent-escapes the query so an '&' or space in it cannot start a new field;
        // for example "a&b" is sent as "a%26b".
        sb.append("&search=").append(Uri.encode(this.mQuery));
        return new StreamBuilder(sb);
    }

    protected void onHttpHandleContentFromStream(InputStream inputStream, String contentType) throws IOException {
        // Reads the whole stream as one protobuf message; malformed bytes surface as an
        // IOException.
        this.mResponse = Client.MobileContactsResponse.parseFrom(inputStream);
    }

    /**
     * Returns null until a reply has been parsed.
     */
    public Client.MobileContactsResponse getResponse() {
        return this.mResponse;
    }
}
