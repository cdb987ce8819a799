/*
 * Asks the contacts frontend for suggested people with a POST whose form body is the integration
 * parameters plus a fixed query value. It reads the response as a MobilePeopleSuggestionsResponse
 * protocol buffer and writes the suggestion list into EsPeopleData under one suggestion type. The
 * type comes from the response when it is present.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.wireless.contacts.proto.Client;
import com.google.wireless.contacts.proto.Contact;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Operation to retrieve suggested people via the contacts frontend. The
 * response is read as an encoded protocol buffer.
 */
public class GetSuggestedPeopleOperation extends ContactsOperation {

    public GetSuggestedPeopleOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        // A null argument gives the default contacts request URL. The parameters travel in the
        // POST body built by createPostData.
        super(context, "POST", createContactsRequestUrl(null), account, null, intent, listener);
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        // appendIntegrationParameters writes the shared parameters first, so the query value is
        // appended with a leading '&'.
        StringBuilder stringBuilder = new StringBuilder();
        appendIntegrationParameters(stringBuilder);
        stringBuilder.append("&query=ps");
        return new StreamBuilder(stringBuilder);
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        // Parsing happens before onStartResultProcessing. A malformed body throws here, before any
        // result processing starts.
        Client.MobilePeopleSuggestionsResponse response =
            Client.MobilePeopleSuggestionsResponse.parseFrom(in);
        onStartResultProcessing();
        // CELEBRITY is the fallback when the response carries no suggestion type, or a type
        // message without a type value. Both optional layers are checked before reading.
        Contact.SuggestionType.Type type = Contact.SuggestionType.Type.CELEBRITY;
        if (response.hasSuggestionType() && response.getSuggestionType().hasType()) {
            type = response.getSuggestionType().getType();
        }
        EsPeopleData.insertSuggestedPeople(mContext, getAccount(),
                response.getSuggestionList(), type);
    }
}
