package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.fragments.HostedBestPhotosTileFragment;

/**
 * Hosts the highlights of the account's photos (the best photo tiles, the photos spinner's first
 * entry); the intent's extras, such as the picker mode, are the fragment's arguments.
 */
public class HostHighlightPhotosTileActivity extends HostActivity {

    @Override
    protected final HostedFragment createFragment() {
        return new HostedBestPhotosTileFragment();
    }
}
