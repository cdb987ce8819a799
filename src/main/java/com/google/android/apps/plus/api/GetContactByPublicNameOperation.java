/*
 * Looks up one contact by public id with a POST to the contacts server, saves the first contact
 * returned into local people data and keeps it for the caller. createPostData builds the request
 * body from the integration parameters plus query fields naming the id.
 * onHttpHandleContentFromStream parses the response and sets the field that getContact returns.
 * getContact stays null until a response with at least one contact has been handled.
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
import java.net.ProtocolException;

import org.apache.http.HttpEntity;

/**
 * Used to look up a contact by their public_id (G+ handle)
 */
public class GetContactByPublicNameOperation extends ContactsOperation {
    private final String mPublicId;
    private Contact.MobileContact mContact;

    public GetContactByPublicNameOperation(Context context, EsAccount account, String publicId,
            Intent intent, HttpOperation.OperationListener listener) {
        // The URL carries no id; the public id travels only in the POST body built by
        // createPostData.
        super(context, "POST", createContactsRequestUrl(null), account, null, intent, listener);
        mPublicId = publicId;
    }


    @Override
    protected void onHttpHandleContentFromStream(InputStream stream, String urlString)
            throws IOException {
        Client.MobileContactsResponse response
                = Client.MobileContactsResponse.parseFrom(stream);
        onStartResultProcessing();
        // An empty response becomes a ProtocolException, so mContact stays null and nothing is
        // written to the database.
        if(response.getContactCount() == 0) {
            throw new ProtocolException("Contact does not exist: " + mPublicId);
        }
        // Only the first contact is kept and stored; any further contacts in the response are
        // ignored.
        mContact = response.getContact(0);
        EsPeopleData.insertContact(mContext, mAccount, mContact);
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder operations = new StringBuilder();
        appendIntegrationParameters(operations);
        // These fields follow whatever appendIntegrationParameters wrote, which is why each one
        // starts with an ampersand.
        operations.append("&query=c&idtype=p&contactid=").append(mPublicId);
        return new StreamBuilder(operations);
    }

    public Contact.MobileContact getContact() {
        return mContact;
    }
}
