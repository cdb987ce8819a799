/*
 * Base activity for the stream settings screens. It reads the account from the launching intent,
 * remembers the attached settings fragment, and on back press calls the fragment's onDiscard
 * without calling the superclass handler.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.analytics.InstrumentedActivity;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.BaseStreamSettingsFragment;

/**
 * Base class for stream settings activities.
 */
public class BaseStreamSettingsActivity extends InstrumentedActivity {

    protected EsAccount mAccount;
    protected BaseStreamSettingsFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account is read from the intent extra "account"; getAccount returns whatever was
        // found, including null.
        mAccount = getIntent().getParcelableExtra("account");
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BaseStreamSettingsFragment) {
            // Only BaseStreamSettingsFragment instances are kept, and a later attach replaces an
            // earlier one.
            mFragment = (BaseStreamSettingsFragment) fragment;
        }
    }

    @Override
    protected final EsAccount getAccount() {
        return mAccount;
    }

    @Override
    public final OzViews getViewForLogging() {
        // Being final, every subclass logs under the circle settings view.
        return OzViews.CIRCLE_SETTINGS;
    }

    @Override
    public void onBackPressed() {
        if (mFragment != null) {
            mFragment.onDiscard();
        }
    }
}
