package com.google.android.apps.plus.content;

/** Where the ads of an account keep their state. */
public final class AdsProvider {
    private AdsProvider() {
    }

    /** The shared preferences file that holds the account's ad cookie; one file per account. */
    public static String getDoritosCookieSharedPreferencesFileName(EsAccount account) {
        return "doritos_cookie_" + account.getName();
    }
}
