/*
 * Keeps two process-wide in-memory caches keyed by (account, name) pairs: auth tokens by token
 * type, and action tokens by cookie name. getAuthToken asks AccountsUtil only on a cache miss and
 * stores the answer for later calls. invalidateAuthToken drops the cached token and invalidates it
 * with AccountManager under the "com.google" account type, fetching a token first when none was
 * cached.
 */
package com.google.android.apps.plus.network;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.util.Pair;

import com.google.android.apps.plus.util.AccountsUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A static class that caches auth tokens per account and token type.
 */
public final class AuthData {
    /**
     * Auth tokens by (account, token type); filled on demand by getAuthToken and emptied per key
     * by invalidateAuthToken.
     */
    private static final Map<Pair<String, String>, String> sAuthTokens =
            Collections.synchronizedMap(new HashMap<Pair<String, String>, String>());

    /** The action tokens that the servers hand out in cookies, by (account, cookie name). */
    private static final Map<Pair<String, String>, String> sActionTokens =
            Collections.synchronizedMap(new HashMap<Pair<String, String>, String>());

    /**
     * A later token of the same name for the account replaces the earlier one.
     */
    public static void setActionToken(String authAccount, String name, String actionToken) {
        sActionTokens.put(new Pair<String, String>(authAccount, name), actionToken);
    }

    /** The last action token of that name for the account, or null before any was handed out. */
    public static String getActionToken(String authAccount, String name) {
        return sActionTokens.get(new Pair<String, String>(authAccount, name));
    }

    public static String getAuthToken(Context context, String authAccount, String tokenType)
            throws OperationCanceledException, IOException, AuthenticatorException {
        Pair<String, String> tokenKey = new Pair<String, String>(authAccount, tokenType);
        String authToken = sAuthTokens.get(tokenKey);
        if (authToken == null) {
            authToken = AccountsUtil.getAuthToken(context, authAccount, tokenType);
            // If AccountsUtil returns null, null is stored, and the next call sees a miss and
            // fetches again.
            sAuthTokens.put(tokenKey, authToken);
        }
        return authToken;
    }

    public static void invalidateAuthToken(Context context, String authAccount, String tokenType)
            throws OperationCanceledException, IOException, AuthenticatorException {
        Pair<String, String> tokenKey = new Pair<String, String>(authAccount, tokenType);
        // Removing it first makes the next getAuthToken fetch a new token rather than reuse the
        // invalidated one.
        String authToken = sAuthTokens.remove(tokenKey);
        if (authToken == null) {
            // With nothing cached, a token is fetched so there is a value to invalidate.
            authToken = AccountsUtil.getAuthToken(context, authAccount, tokenType);
        }
        AccountManager.get(context).invalidateAuthToken("com.google", authToken);
    }
}
