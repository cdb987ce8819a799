package com.google.android.apps.plus.phone;

import android.os.Bundle;

import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.fragments.EventInviteeListFragment;

import unnamed.BaseHostActivity;
import unnamed.Fragment;
import unnamed.PhotoChildHost;

/**
 * The guests of an event (EventInviteeListFragment) on a screen of parts (BaseHostActivity), for
 * the account of the intent's "account_id" and the event its extras name.
 */
public class HostEventInviteeListActivity extends BaseHostActivity {
    @Override
    protected Fragment createDefaultFragment() {
        return new GuestsHost();
    }

    @Override
    public OzViews getAnalyticsView() {
        return OzViews.ACTIVITY;
    }

    /** The guest list is told its event (the intent's "event_id" and "owner_id") as it attaches. */
    @Override
    public void onAttachFragment(android.support.v4.app.Fragment attached) {
        super.onAttachFragment(attached);
        if (attached instanceof EventInviteeListFragment) {
            ((EventInviteeListFragment) attached).setEventId(
                    getIntent().getStringExtra("event_id"), getIntent().getStringExtra("owner_id"));
        }
    }

    /** Shows the EventInviteeListFragment (the activity tells it its event as it attaches). */
    public static final class GuestsHost extends PhotoChildHost {
        @Override
        protected android.support.v4.app.Fragment createChild(Bundle extras) {
            EventInviteeListFragment child = new EventInviteeListFragment();
            child.setArguments(extras);
            return child;
        }
    }
}
