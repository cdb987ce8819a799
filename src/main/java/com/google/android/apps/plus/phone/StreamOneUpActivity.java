/*
 * Hosts the stream one-up fragment in the host_dialog_activity layout. The first time the activity
 * is created, it marks as read the notification named by the intent's notif_id extra.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.HostedStreamOneUpFragment;
import com.google.android.apps.plus.service.EsService;

/**
 * This activity hosts the {@link HostedStreamOneUpFragment}.
 */
public class StreamOneUpActivity extends HostActivity {
    public StreamOneUpActivity() {
    }

    @Override
    protected final int getContentView() {
        return R.layout.host_dialog_activity;
    }

    @Override
    protected final Fragment createDefaultFragment() {
        return new HostedStreamOneUpFragment();
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.ACTIVITY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh launch has a null state bundle, so a recreated activity does not mark the
        // same notification read again.
        if (savedInstanceState == null) {
            String notificationId = getIntent().getStringExtra("notif_id");
            // Launches without a notif_id extra skip the service call.
            if (notificationId != null) {
                EsService.markNotificationAsRead(this, getAccount(), notificationId);
            }
        }
    }
}
