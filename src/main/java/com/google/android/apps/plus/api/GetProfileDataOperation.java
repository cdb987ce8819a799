/*
 * Fetches profile data for one person id from the contacts server with a POST, and can also write
 * the returned profile into local people data. createPostData names the person and adds a
 * profile-size field. onHttpHandleContentFromStream parses the response and fills up to two result
 * fields, which getProfile and getContactAttributes return afterwards. Each field stays null when
 * the response lacks that part, so callers must check both.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;
import com.google.wireless.contacts.proto.Client;
import com.google.wireless.contacts.proto.Profile;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class GetProfileDataOperation extends ContactsOperation {
    private final String mPersonId;
    private Profile.MobileProfile mProfile;
    /**
     * Boxed so that null can mean the response held no contact, as distinct from attributes equal
     * to zero.
     */
    private Integer mContactAttributes;
    /**
     * When false, the profile is only kept in memory for getProfile and the database is left
     * untouched.
     */
    private final boolean mInsertInDatabase;

    public GetProfileDataOperation(Context context, EsAccount account, String personId,
                boolean insertInDatabase, Intent intent, HttpOperation.OperationListener listener) {
          super(context, "POST", createContactsRequestUrl(null), account, null, intent, listener);
          mPersonId = personId;
          mInsertInDatabase = insertInDatabase;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream stream, String urlString)
                throws IOException {
            Client.MobileProfileResponse response = Client.MobileProfileResponse.parseFrom(stream);
            onStartResultProcessing();
            // A response without a profile is not treated as an error; mProfile simply stays null
            // and nothing is inserted.
            if(response.hasProfile()) {
                mProfile = response.getProfile();
                if(mInsertInDatabase) {
                    EsPeopleData.insertProfile(mContext, mAccount, mPersonId, mProfile);
                }
            }
            // Read independently of the profile branch, so attributes can be set even when no
            // profile came back.
            if(response.hasContact()) {
                mContactAttributes = response.getContact().getAttributes();
            }
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder operations = new StringBuilder();
        appendIntegrationParameters(operations);
        operations.append("&query=m&idtype=a&contactid=").append(mPersonId);
        operations.append("&psize=b");
        return new StreamBuilder(operations);
    }

    public Profile.MobileProfile getProfile() {
        return mProfile;
    }

    public Integer getContactAttributes() {
        return mContactAttributes;
    }
}
