/*
 * Photo activity that hosts a PermaLinkFragment, reports the perma-link view type and turns saving
 * on; everything else comes from PhotoBaseActivity.
 */
package com.google.android.apps.plus.phone;

import unnamed.PermaLinkFragment;
import unnamed.PhotoBaseActivity;
import unnamed.ViewType;
import unnamed.Fragment;

public class PhotoTilePickerOneUpActivity extends PhotoBaseActivity {

    @Override
    protected final Fragment createFragment() {
        return new PermaLinkFragment();
    }

    @Override
    public final ViewType getViewType() {
        return ViewType.PERMA_LINK;
    }

    @Override
    public final boolean isSaveEnabled() {
        return true;
    }

}
