/*
 * Base for HTTP operations against the contacts service. Subclasses treat 400 and 401 responses as
 * immediately retryable. A CONTACTS_AT cookie received on any response is saved through AuthData
 * as a per-account action token. appendIntegrationParameters then sends that token with the format
 * and integration fields on later request bodies. Static helpers build the data URL, with locale
 * and a full-sync flag, and the action URL, with locale only.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.AuthData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.Property;

import java.io.OutputStream;

import org.apache.http.client.HttpResponseException;
import org.apache.http.cookie.Cookie;

/**
 * Common base class for operations against the contacts service.
 */
abstract class ContactsOperation extends HttpOperation {

    protected ContactsOperation(Context context, String method, String postUrl, EsAccount account,
            OutputStream outputStream, Intent intent, OperationListener listener) {

        super(context, method, postUrl, account, outputStream, intent, listener);
    }

    @Override
    protected boolean isImmediatelyRetryableError(Exception e) {
        // Bad-request and unauthorized statuses are retried at once. Every other exception is left
        // to the base class's rule.
        if (e instanceof HttpResponseException) {
            switch (((HttpResponseException) e).getStatusCode()) {
                case 400: // HttpStatus.SC_BAD_REQUEST
                case 401: // HttpStatus.SC_UNAUTHORIZED
                    return true;
            }
        }

        return super.isImmediatelyRetryableError(e);
    }

    @Override
    public void onHttpCookie(Cookie cookie) {
        // The base class sees the cookie first. Only the CONTACTS_AT cookie is kept as the action
        // token that later requests send.
        super.onHttpCookie(cookie);
        if ("CONTACTS_AT".equals(cookie.getName())) {
            setActionToken(cookie.getValue());
        }
    }

    private void setActionToken(String actionToken) {
        AuthData.setActionToken(mAccount.getName(), "CONTACTS_AT", actionToken);
    }

    private String getActionToken() {
        return AuthData.getActionToken(mAccount.getName(), "CONTACTS_AT");
    }

    /**
     * Appends parameters common to all contacts requests.
     */
    protected void appendIntegrationParameters(StringBuilder builder) {
        // A '&' is added only when the builder already holds text not ending in '?'. For example,
        // "a=1" becomes "a=1&fmt=pb&in=6&atc=…", while an empty builder starts directly with
        // "fmt=pb".
        if (builder.length() != 0 && builder.charAt(builder.length() - 1) != '?') {
            builder.append('&');
        }
        builder.append("fmt=pb").append("&in=").append(6);
        // The token is read when the body is built, so it reflects the latest CONTACTS_AT cookie
        // stored for this account name.
        builder.append("&atc=").append(getActionToken());
    }

    protected static String createContactsRequestUrl(EsSyncAdapterService.SyncState syncState) {
        // The data URL gets the locale first, then a sync parameter set from whether the sync
        // state is a full sync.
        return appendSyncParameter(
                appendLocale(Property.CONTACTS_DATA_URL.get()),
                EsSyncAdapterService.SyncState.isFullSync(syncState));
    }

    protected static String createContactsActionRequestUrl() {
        return appendLocale(Property.CONTACTS_ACTION_URL.get());
    }
}
