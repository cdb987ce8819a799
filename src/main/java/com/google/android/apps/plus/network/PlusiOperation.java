package com.google.android.apps.plus.network;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.Property;
import com.google.api.client.json.GenericJson;

/**
 * An operation on the app's own JSON API with request and response models of the API client's
 * kind: posted to the API's address ({@link Property#PLUSI_URL}) followed by the method's name.
 */
public abstract class PlusiOperation<Request extends GenericJson, Response extends GenericJson>
        extends ApiaryOperation<Request, Response> {

    /** The OAuth scope of the app's API. */
    private static final String PLUS_SCOPE = "https://www.googleapis.com/auth/plus.me";

    protected PlusiOperation(Context context, EsAccount account, String method,
            Class<Request> requestClass, Class<Response> responseClass, Intent intent,
            OperationListener listener) {
        super(context, account, Property.PLUSI_URL.get() + method, null, PLUS_SCOPE,
                requestClass, responseClass, intent, listener);
    }
}
