package com.google.android.apps.plus.notifications.highlights;

import android.os.Bundle;

import unnamed.ComponentFactory4;
import unnamed.ContextUnwrapper;
import unnamed.GunsNotificationsFragment;
import unnamed.HiltActivityBase;
import unnamed.TikTokActivityPeer;

/**
 * The highlights that a notification link leads to (the gateway opens it with "account_id" and
 * "notification_token"): the account's notifications stream, in a GunsNotificationsFragment.
 */
public final class HighlightsStreamActivity extends HiltActivityBase {
    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            GunsNotificationsFragment fragment = new GunsNotificationsFragment();
            ContextUnwrapper.initializeArguments(fragment);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
