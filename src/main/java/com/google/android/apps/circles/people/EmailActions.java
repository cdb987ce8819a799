package com.google.android.apps.circles.people;

import android.content.Intent;
import android.net.Uri;

/**
 * Friend utility class for resolving action associated with
 * an {@link Email}.
 */
public class EmailActions {
    
    /**
     * Indexed by Email.type, so the order of these entries must match the type values.
     */
    private static final int[] ACTION_TEXT_RESOURCES = {
        R.string.email,
        R.string.email_home,
        R.string.email_work,
        R.string.email_other
    };
    
    /**
     * Returns the resource id for the action associated with an email.
     * @param email Email for which to return the action resource id.
     * @return The action resource id or the generic default to "Email" if
     *         not found.
     */
    public static int getActionResourceId(Email email) {
        // A type at or past the end of the table falls back to the generic entry, while a negative
        // type throws ArrayIndexOutOfBoundsException.
        return email.type < ACTION_TEXT_RESOURCES.length ?
                ACTION_TEXT_RESOURCES[email.type] : ACTION_TEXT_RESOURCES[0];
    }
    
    public static Intent getIntent(Email email) {
        // The address is appended unencoded to the mailto URI.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email.address));
    }
}
