/*
 * Variant of the photo pager host that is not top-level and whose up stack holds only its parent
 * activity intent.
 */
package com.google.android.apps.plus.phone;

import com.google.android.apps.photos.viewer.pager.HostPhotoPagerActivity;

import android.support.v4.app.TaskStackBuilder;

public class HostStreamPhotoPagerActivity extends HostPhotoPagerActivity {
    @Override
    protected final void onCreateNavigateUpTaskStack(TaskStackBuilder taskStackBuilder) {
        // The stack holds exactly one intent, whatever getParentActivityIntent returns.
        taskStackBuilder.addNextIntent(getParentActivityIntent());
    }

    @Override
    public final boolean isTopLevel() {
        return false;
    }
}
