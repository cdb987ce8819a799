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

    /**
     * Whether the account may not share with circles of the type: an account restricted to its
     * domain may not share with the extended circles (type 7) or the public (type 9).
     */
    public static boolean isRestrictedCircleForAccount(
            com.google.android.apps.plus.content.EsAccount account, int circleType) {
        return account != null && account.isDomainRestricted()
                && (circleType == 7 || circleType == 9);
    }
}
