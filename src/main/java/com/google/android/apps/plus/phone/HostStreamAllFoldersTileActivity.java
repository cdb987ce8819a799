/*
 * Variant of the all-folders tile host that is not top-level and whose parent intent is home for
 * the current account.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;

import unnamed.AvatarUtils;

public class HostStreamAllFoldersTileActivity extends HostAllFoldersTileActivity {
    @Override
    public Intent getParentActivityIntent() {
        return AvatarUtils.getHomeIntent(this, getAccount().accountId);
    }

    @Override
    public final boolean isTopLevel() {
        return false;
    }
}
