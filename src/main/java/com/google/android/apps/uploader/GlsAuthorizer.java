/*
 * Gives Android accounts of type "com.google", and their tokens of one token type, through the
 * platform's AccountManager. getAuthToken and getFreshAuthToken block and turn any failure into
 * null. fetchAuthToken and addAccount return at once, and a Callback later passes one string from
 * the result Bundle to the listener. fetchAccounts answers its listener before it returns.
 */
package com.google.android.apps.uploader;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The authorizer of the Google accounts on the device, through the platform's AccountManager.
 */
public class GlsAuthorizer implements Authorizer {
    private static final String TAG = "MediaUploader";
    /**
     * Every Account built here and every account lookup uses this type.
     */
    private static final String ACCOUNT_TYPE = "com.google";

    private final AccountManager accountManager;
    private final String authTokenType;

    /** Makes GlsAuthorizers. */
    public static class GlsAuthorizerFactory implements AuthorizerFactory {
        @Override
        public Authorizer getAuthorizer(Context context, String authTokenType) {
            return new GlsAuthorizer(AccountManager.get(context), authTokenType);
        }
    }

    GlsAuthorizer(AccountManager accountManager, String authTokenType) {
        this.accountManager = accountManager;
        this.authTokenType = authTokenType;
    }

    @Override
    public String getAuthToken(String account) {
        try {
            // With notifyAuthFailure true, a token that needs the user's consent gives null and
            // the platform posts a notification instead.
            return accountManager.blockingGetAuthToken(
                    new Account(account, ACCOUNT_TYPE), authTokenType, true);
        } catch (Exception e) {
            // Cancellation, authenticator and network errors all end here, so null from this
            // method does not tell failure apart from a missing token.
            Log.w(TAG, "getAuthToken failed for " + account, e);
            return null;
        }
    }

    @Override
    public String getFreshAuthToken(String account, String authToken) {
        if (authToken != null) {
            // Invalidating removes the cached token, so the following lookup asks the
            // authenticator for a new one rather than returning the refused token again.
            accountManager.invalidateAuthToken(ACCOUNT_TYPE, authToken);
        }
        return getAuthToken(account);
    }

    @Override
    public void fetchAccounts(AuthorizationListener<String[]> listener) {
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        String[] names = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            names[i] = accounts[i].name;
        }
        // The listener is called on the caller's thread, only through onSuccess, with an empty
        // array when the device has no such account.
        listener.onSuccess(names);
    }

    @Override
    public void fetchAuthToken(String account, Activity activity,
            AuthorizationListener<String> listener) {
        // Passing the activity lets the platform show the consent screen itself; with a null
        // handler the callback runs on the main thread.
        accountManager.getAuthToken(new Account(account, ACCOUNT_TYPE), authTokenType, null,
                activity, new Callback(listener, AccountManager.KEY_AUTHTOKEN), null);
    }

    @Override
    public void addAccount(Activity activity, AuthorizationListener<String> listener) {
        accountManager.addAccount(ACCOUNT_TYPE, authTokenType, null, null, activity,
                new Callback(listener, AccountManager.KEY_ACCOUNT_NAME), null);
    }

    /** Hands the named value of the AccountManager's result to the listener. */
    private static class Callback implements AccountManagerCallback<Bundle> {
        private final AuthorizationListener<String> listener;
        private final String key;

        Callback(AuthorizationListener<String> listener, String key) {
            this.listener = listener;
            this.key = key;
        }

        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {
                // The future is already done when the callback runs, so getResult does not block
                // here; a missing key passes null to onSuccess.
                listener.onSuccess(future.getResult().getString(key));
            } catch (OperationCanceledException e) {
                // A user cancel goes to onCanceled; any other failure, such as an authenticator or
                // I/O error, goes to onError.
                listener.onCanceled();
            } catch (Exception e) {
                listener.onError(e);
            }
        }
    }
}
