/*
 * Photos-mode invitee list for a hosted event that attaches a PhotosModeHelper, builds its up
 * stack from the parent activity intent alone, and reports itself as a photos activity.
 */
package com.google.android.apps.plus.phone;

import unnamed.PhotosModeHelper;
import unnamed.UpStackBuilder;

public class PhotoHostEventInviteeListActivity extends HostEventInviteeListActivity {
    public PhotoHostEventInviteeListActivity() {
        new PhotosModeHelper(this, lifecycle);
    }

    @Override
    protected final void buildUpStack(UpStackBuilder stackBuilder) {
        stackBuilder.addIntent(getParentActivityIntent());
    }

    @Override
    public final boolean isPhotosActivity() {
        return true;
    }
}
