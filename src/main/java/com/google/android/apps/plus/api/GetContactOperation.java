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
 * Operation for retrieving contact information for a single user.
 */
public class GetContactOperation extends ContactsOperation {
    private Contact.MobileContact mContact;
    private final String mPersonId;
    private final boolean mInsertInDatabase;

    /**
     * Constructs a new GetContactOperation.
     *
     * @param context the context to use
     * @param account the account of the logged in user
     * @param personId the person ID of a person
     * @param insertInDatabase whether to store the MobileContact into the database
     * @param listener the listener to notify of completion
     */
    public GetContactOperation(Context context, EsAccount account, String personId,
            boolean insertInDatabase, Intent intent, HttpOperation.OperationListener listener) {
        super(context, "POST", createContactsRequestUrl(null), account, null, intent, listener);

        mPersonId = personId;
        mInsertInDatabase = insertInDatabase;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream contentStream, String contentType)
            throws IOException {
        Client.MobileContactsResponse response = Client.MobileContactsResponse.parseFrom(contentStream);
        onStartResultProcessing();

        int contactCount = response.getContactCount();
        if (contactCount == 0) {
            // An empty result is reported as a protocol failure, so the caller never receives a
            // null contact for a successful call.
            throw new ProtocolException("Contact does not exist: " + mPersonId);
        }

        mContact = null;

        // Among out-of-circle matches, the one with the lowest affinity value is kept; on a tie,
        // the first one wins.
        int minAffinity = Integer.MAX_VALUE;
        for (Contact.MobileContact contact : response.getContactList()) {
            /**
             * If the contact is an in-circle, return it immediately and skip
             * checking any out-of-circle contacts.
             */
            if ((contact.getAttributes() & 1) != 0) {
                mContact = contact;
                break;
            }
            if (contact.getAffinity() < minAffinity) {
                minAffinity = contact.getAffinity();
                // If every contact has affinity Integer.MAX_VALUE and none is in-circle, mContact
                // stays null and null is stored and returned.
                mContact = contact;
            }
        }

        if (mInsertInDatabase) {
            EsPeopleData.insertContact(mContext, mAccount, mContact);
        }
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder sb = new StringBuilder();

        appendIntegrationParameters(sb);

        sb.append("&query=c");
        // idtype=a with query=c looks up a single contact by the given person id.
        sb.append("&idtype=a");
        // The id is appended without URL encoding.
        sb.append("&contactid=").append(mPersonId);

        return new StreamBuilder(sb);
    }

    public Contact.MobileContact getContact() {
        return mContact;
    }
}
