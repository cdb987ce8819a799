package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.EventInviteeListFragment;

import unnamed.BaseHostActivity;
import unnamed.EsFragmentChildHost;
import unnamed.Fragment;

/**
 * The guests of an event (EventInviteeListFragment) on a screen of parts (BaseHostActivity), for
 * the account of the intent's "account_id" and the event its extras name.
 */
public class HostEventInviteeListActivity extends BaseHostActivity {
    @Override
    protected Fragment createDefaultFragment() {
        return EsFragmentChildHost.create(EventInviteeListFragment.class);
    }

    @Override
    public OzViews getAnalyticsView() {
        return OzViews.ACTIVITY;
    }
}
