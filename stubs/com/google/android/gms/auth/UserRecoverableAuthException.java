// Stand-in for Play services' com.google.android.gms.auth.UserRecoverableAuthException (outside
// code): an auth failure that the user can resolve through the carried intent. It is one kind of
// the app's AuthException, so the auth calls that declare AuthException may throw it.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends unnamed.AuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /** A copy of the intent that lets the user resolve the failure, or null. */
    public final Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
