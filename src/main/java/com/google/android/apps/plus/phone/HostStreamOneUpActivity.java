package com.google.android.apps.plus.phone;

import android.os.Bundle;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.HostedStreamOneUpFragment;
import com.google.android.apps.plus.service.EsService;

import unnamed.BaseHostActivity;
import unnamed.EsFragmentChildHost;
import unnamed.Fragment;

/**
 * A post with its comments (HostedStreamOneUpFragment) on a screen of parts (BaseHostActivity), for
 * the account of the intent's "account_id"; opened from a notification ("notif_id"), it marks that
 * notification read, as StreamOneUpActivity does.
 */
public class HostStreamOneUpActivity extends BaseHostActivity {
    @Override
    protected Fragment createDefaultFragment() {
        return EsFragmentChildHost.create(HostedStreamOneUpFragment.class);
    }

    @Override
    public OzViews getAnalyticsView() {
        return OzViews.ACTIVITY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String notificationId = getIntent().getStringExtra("notif_id");
            EsAccount account = EventActivity.getEsAccount(this);
            if (notificationId != null && account != null) {
                EsService.markNotificationAsRead(this, account, notificationId);
            }
        }
    }
}
