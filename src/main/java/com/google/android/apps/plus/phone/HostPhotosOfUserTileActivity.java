package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.fragments.HostedPhotosOfUserHomeFragment;

/**
 * Hosts the photos of a person (the intent's "gaia_id", else the account's own user), the photos
 * spinner's last entry; the intent's extras, such as the picker mode, are the fragment's
 * arguments.
 */
public class HostPhotosOfUserTileActivity extends HostActivity {

    @Override
    protected final HostedFragment createFragment() {
        return new HostedPhotosOfUserHomeFragment();
    }
}
