/*
 * Contacts action that POSTs a request to dismiss one suggested person. The body holds the shared
 * integration parameters, then the id type, the person id and the action code, and is sent to the
 * contacts action URL.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.StreamBuilder;

import java.io.IOException;

import org.apache.http.HttpEntity;

public class DismissSuggestedPersonOperation
        extends ContactsOperation {

    private final String mPersonId;

    public DismissSuggestedPersonOperation(Context context, EsAccount account,
            String personId, Intent intent, HttpOperation.OperationListener listener) {
        // The action URL carries only the locale, and no output stream is given because the reply
        // body is not kept.
        super(context, "POST", createContactsActionRequestUrl(), account, null, intent,
                listener);
        mPersonId = personId;
    }

    @Override
    protected HttpEntity createPostData() throws IOException {
        StringBuilder builder = new StringBuilder();
        // The builder is empty here, so no leading '&' is added and the body starts with "fmt=pb".
        // Each field appended after this begins with its own '&'.
        appendIntegrationParameters(builder);

        // A resulting body looks like "fmt=pb&in=6&atc=<token>&idtype=a&id=<personId>&a=rps".
        builder.append("&idtype=a").append("&id=").append(mPersonId);
        builder.append("&a=").append("rps");

        return new StreamBuilder(builder);
    }
}
