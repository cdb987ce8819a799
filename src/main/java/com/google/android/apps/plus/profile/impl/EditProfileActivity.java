package com.google.android.apps.plus.profile.impl;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.AccountActivityDelegate;
import unnamed.FragmentHostActivity;
import unnamed.ProfileEditorDataHost;
import unnamed.ProfileHeaderLoaderFactory;

/**
 * The profile editor screen (EditProfileIntentFactory opens it with the extras "account_id" and
 * "gaia_id"): it hosts ProfileEditorDataHost, with the account's state and the loader of the
 * profile's stored parts bound for it.
 */
public final class EditProfileActivity extends FragmentHostActivity {
    public EditProfileActivity() {
        // The flairs loader reads the account's gaia id from the activity's account state.
        new AccountActivityDelegate(this, lifecycle).register(binder);
    }

    @Override
    protected Fragment createFragment() {
        return new ProfileEditorDataHost();
    }

    @Override
    protected void onCreatePresenters(Bundle savedInstanceState) {
        super.onCreatePresenters(savedInstanceState);
        getRegistry().bind(ProfileEditorDataHost.LoaderFactory.class, new ProfileHeaderLoaderFactory());
    }
}
