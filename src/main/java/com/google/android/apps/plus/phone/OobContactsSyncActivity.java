/*
 * Out-of-box step for contact syncing. It keeps the attached OobContactsSyncFragment and advances
 * only when that fragment's commit returns true. If the commit fails or no fragment is attached,
 * the user stays on this step.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.OobContactsSyncFragment;

public class OobContactsSyncActivity extends OobDeviceActivity {

    private OobContactsSyncFragment mSyncFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oob_contacts_sync_activity);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // The parent's attach handling still runs for every fragment.
        super.onAttachFragment(fragment);
        if (fragment instanceof OobContactsSyncFragment) {
            mSyncFragment = (OobContactsSyncFragment) fragment;
        }
    }

    @Override
    public void onContinuePressed() {
        // Only continue if saved successfully
        if (mSyncFragment != null && mSyncFragment.commit()) {
            super.onContinuePressed();
        }
    }

}
