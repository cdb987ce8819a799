package com.google.android.apps.photos.viewer.pager;

import unnamed.Fragment;
import unnamed.FragmentHostActivity;
import unnamed.PhotoOneUpFragment;

/**
 * The photo viewer's pager screen: the photo one-up (PhotoOneUpFragment, paging through the photos
 * that the intent names) in the photo screens' host frame, which builds Up from
 * onCreateNavigateUpTaskStack.
 */
public class HostPhotoPagerActivity extends FragmentHostActivity {
    @Override
    protected Fragment createFragment() {
        return new PhotoOneUpFragment();
    }
}
