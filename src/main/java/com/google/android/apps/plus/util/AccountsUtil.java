package com.google.android.apps.plus.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import java.io.IOException;

/**
 * The device's Google accounts, through Android's AccountManager.
 */
public final class AccountsUtil {

    /** The account type of Google accounts. */
    public static final String ACCOUNT_TYPE = "com.google";

    private AccountsUtil() {
    }

    /**
     * The device account of the given name.
     */
    public static Account newAccount(String accountName) {
        return new Account(accountName, ACCOUNT_TYPE);
    }

    /**
     * How many Google accounts the device has.
     */
    public static int getNumAccounts(Context context) {
        return AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE).length;
    }

    /**
     * Asks the AccountManager for a token of the type; blocks, so never call on the UI thread.
     */
    public static String getAuthToken(Context context, String accountName, String tokenType)
            throws OperationCanceledException, IOException, AuthenticatorException {
        return AccountManager.get(context).blockingGetAuthToken(newAccount(accountName),
                tokenType, true);
    }
}
