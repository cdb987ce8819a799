/*
 * Photo activity in picker mode that hosts an AccountChooserFragment in a non-full-screen window
 * and reports an unknown view type.
 */
package com.google.android.apps.plus.phone;

import unnamed.AccountStatus;
import unnamed.AccountChooserFragment;
import unnamed.PhotoBaseActivity;
import unnamed.ViewType;
import unnamed.Fragment;

public class SelectPageActivity extends PhotoBaseActivity {

    @Override
    protected final Fragment createFragment() {
        return new AccountChooserFragment();
    }

    @Override
    protected final boolean isPickerMode() {
        return true;
    }

    @Override
    protected final void populateAccount(AccountStatus account) {
    }

    @Override
    protected final boolean isFullScreen() {
      return false;
    }

    @Override
    public final ViewType getViewType() {
        return ViewType.UNKNOWN;
    }

}
