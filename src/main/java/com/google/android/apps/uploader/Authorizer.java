package com.google.android.apps.uploader;

import android.app.Activity;
import android.content.Context;

/**
 * Gives the accounts on the device and the auth tokens of one token type for them.
 */
public interface Authorizer {

    /** Receives the result of an asynchronous request. */
    interface AuthorizationListener<T> {
        void onSuccess(T result);

        void onError(Exception e);

        void onCanceled();
    }

    /** Makes the authorizer of a token type. */
    interface AuthorizerFactory {
        Authorizer getAuthorizer(Context context, String authTokenType);
    }

    /** The account's token, or null when none can be had without asking the user. Blocks. */
    String getAuthToken(String account);

    /** Drops the token that the server refused and gives a new one, or null. Blocks. */
    String getFreshAuthToken(String account, String authToken);

    /** Gives the names of the accounts on the device. */
    void fetchAccounts(AuthorizationListener<String[]> listener);

    /** Gives the account's token, asking the user from the activity to allow it where needed. */
    void fetchAuthToken(String account, Activity activity, AuthorizationListener<String> listener);

    /** Lets the user add an account, and gives its name. */
    void addAccount(Activity activity, AuthorizationListener<String> listener);
}
