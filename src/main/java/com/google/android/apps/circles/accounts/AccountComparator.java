/*
 * Drops every account whose name ends in "@youtube.com", matched after lower-casing, and returns
 * the remaining accounts in their original order as a new list.
 */
package com.google.android.apps.circles.accounts;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters out unwanted accounts. Currently, we're just filtering youtube.com accounts.
 */
final class AccountComparator {
    private static boolean isYouTubeAccount(Account account) {
        return account.name.toLowerCase().endsWith("@youtube.com");
    }

    /**
     * The list is presized to the input length. An empty array gives an empty list, and the input
     * array is not modified.
     */
    public static List<Account> filter(final Account[] accounts) {
        ArrayList<Account> sortedAccounts = new ArrayList<Account>(accounts.length);
        for (Account account : accounts) {
            if (!isYouTubeAccount(account)) {
                sortedAccounts.add(account);
            }
        }
        return sortedAccounts;
    }
}
