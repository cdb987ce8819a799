package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.EsJson;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.ApiaryHttpRequestConfiguration;
import com.google.android.apps.plus.util.Property;

/**
 * An operation on the app's own JSON API: the request is posted to the API's address
 * ({@link Property#PLUSI_URL}) followed by the method's name.
 */
public abstract class PlusiOperation extends ApiaryOperation {

    /** The OAuth scope of the app's API. */
    static final String PLUS_SCOPE = "https://www.googleapis.com/auth/plus.me";

    /**
     * @param method the API method's name, such as "deletephotoalbum"
     */
    protected PlusiOperation(Context context, EsAccount account, String method,
            EsJson<? extends GenericJson> requestJson, EsJson<? extends GenericJson> responseJson,
            Intent intent, OperationListener listener) {
        super(context, account, Property.PLUSI_URL.get() + method, requestJson, responseJson,
                intent, listener,
                new ApiaryHttpRequestConfiguration(context, account, PLUS_SCOPE, null), "POST");
    }
}
