/*
 * Variant of the photos home tile host whose parent is home for the current account.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;

import unnamed.AvatarUtils;

public class HostStreamPhotosHomeTileActivity extends HostPhotosHomeTileActivity {
    @Override
    public Intent getParentActivityIntent() {
        return AvatarUtils.getHomeIntent(this, getAccount().accountId);
    }

    /**
     * Returning false makes the parent skip the profile photo presenter and pass false for
     * "disable_up_button".
     */
    @Override
    public final boolean isTopLevel() {
        return false;
    }
}
