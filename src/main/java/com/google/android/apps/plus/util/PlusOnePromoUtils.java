/*
 * Shows a one-button +1 promo alert for public content, but only when the account's mobile
 * activity posts property allows it and the account has not yet seen the promo. Returns whether
 * the dialog was shown.
 */
package com.google.android.apps.plus.util;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.AlertFragmentDialog;

/**
 * Utilities for showing the +1 promo dialog.
 */
public final class PlusOnePromoUtils {

    public static boolean tryShowPlusOnePromo(Context context, FragmentManager fragmentManager,
            EsAccount account, boolean isPublic, String alertFragmentTag) {
        if (isPublic) {
            Property property = Property.ENABLE_MOBILE_ACTIVITY_POSTS;
            String mobileActivityPosts = property.get(context, account);
            // Only the value false, in any letter case such as FALSE, turns the promo off; any
            // other value, like true, leaves it on.
            boolean activityPostsEnabled = !mobileActivityPosts.equalsIgnoreCase("false");
            if (activityPostsEnabled && !EsAccountsData.hasSeenPlusOnePromoPreference(context,
                    account)) {
                String titleText = context.getString(R.string.plus_one_promo_title);
                String messageText = null;
                // A domain-restricted account gets its own message even if it is also a child
                // account, because that check comes first.
                if (account.isDomainRestricted()) {
                    messageText = context.getString(R.string.plus_one_promo_message_domain);
                } else if (account.isChild()) {
                    messageText = context.getString(R.string.plus_one_promo_message_bieber);
                } else {
                    messageText = context.getString(R.string.plus_one_promo_message);
                }
                String okButtonLabelText = context.getString(R.string.ok);
                // The dialog is shown under the caller's tag and true is returned. Private
                // content, or a disabled or already-seen promo, returns false without showing
                // anything.
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(titleText, messageText,
                        okButtonLabelText, null);
                dialog.show(fragmentManager, alertFragmentTag);
                return true;
            }
        }
        return false;
    }
}
