package com.google.android.apps.plus.phone;

import android.app.Activity;

import com.google.android.apps.plus.content.EsAccount;

/**
 * Sign-on for the screens that need a signed-in account.
 */
public final class SignOnActivity {

    private SignOnActivity() {
    }

    /**
     * With no account, sends the user to choose one (the screen is opened again after that) and
     * finishes the screen; returns whether it did.
     */
    public static boolean finishIfNoAccount(Activity activity, EsAccount account) {
        if (account != null) {
            return false;
        }
        activity.startActivity(Intents.getAccountsActivityIntent(activity, activity.getIntent()));
        activity.finish();
        return true;
    }
}
