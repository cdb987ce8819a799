package com.google.android.apps.plus.phone;

import android.content.Context;
import android.text.TextUtils;

import unnamed.AccountStatus;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * Asks the user of an account that has no profile photo to add one (the profile photo step,
 * shown on its own): it is worth showing until the account has a photo or the step is done.
 */
public class AddProfilePhotoSpringboardActivity extends OobProfilePhotoActivity {

    /** Whether the account should be asked (source: where the ask comes from; 1 a notification). */
    public static boolean shouldShow(Context context, AccountStatus account, int source) {
        if (account == null || !TextUtils.isEmpty(account.avatarUrl)) {
            return false;
        }
        return !ComponentRegistry.get(context, AccountStore.class).getAccount(account.accountId)
                .getBoolean("oob_profile_photo_step_done");
    }
}
