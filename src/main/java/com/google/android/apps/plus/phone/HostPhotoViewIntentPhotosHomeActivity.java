/*
 * Builds the photos home fragment for a photo-view request that arrives from outside the app,
 * turning the incoming intent and the current account into fragment arguments. The filter extra is
 * passed through, and the "external" and "disable_up_button" flags are always set. The tab value
 * depends on whether the view must stay local, and one bit of the filter hides camera videos.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AccountStatus;
import unnamed.BaseFragment;
import unnamed.FragmentHostActivity;
import unnamed.PhotosHomeFragment;
import unnamed.ToolbarHelper;
import unnamed.ToolbarPresenter;

public class HostPhotoViewIntentPhotosHomeActivity extends FragmentHostActivity {
    @Override
    protected final void onCreatePresenters(Bundle bundle) {
        super.onCreatePresenters(bundle);
        getRegistry().register(ToolbarPresenter.class, new ToolbarPresenter(this, fragment, new ToolbarHelper()));
    }

    @Override
    protected final BaseFragment createFragment() {
        BaseFragment baseFragment = new PhotosHomeFragment();
        Intent intent = getIntent();
        // When the intent has no "filter" extra the value is -1, so every bit is set.
        int intExtra = intent.getIntExtra("filter", -1);
        AccountStatus account = getAccount();
        Bundle bundle = new Bundle();
        if (account != null) {
            // account_id is left out when there is no account.
            bundle.putInt("account_id", account.accountId);
        }
        bundle.putInt("filter", intExtra);
        bundle.putBoolean("external", true);
        bundle.putBoolean("disable_up_button", true);
        boolean localOnly = true;
        // The view stays local unless there is an account and LOCAL_ONLY is absent or false. With
        // no account it is local even if LOCAL_ONLY is false.
        if (account != null && !intent.getBooleanExtra("android.intent.extra.LOCAL_ONLY", false)) {
            localOnly = false;
        }
        // The local case gets tab value 2 and the account-backed case gets 6.
        if (localOnly) {
            bundle.putInt("tabs", 2);
        } else {
            bundle.putInt("tabs", 6);
        }
        // The lowest bit of the filter sets hide_camera_videos. A missing filter gives -1 & 1 = 1,
        // so camera videos are hidden by default, and filter 2 gives 0, so they are not.
        if ((intExtra & 1) != 0) {
            bundle.putBoolean("hide_camera_videos", true);
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }
}
