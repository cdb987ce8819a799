package com.google.android.apps.plus.comments.tiktok;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.CommentPlusOneListActivityBase;
import unnamed.CommentPlusOneListPresenter;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.TikTokActivityPeer;

/**
 * Lists the people who +1'd a comment. Its CommentPlusOneListPresenter, built from the activity's
 * component before the activity is created, shows the list for the account.
 */
public final class CommentPlusOneListActivity extends CommentPlusOneListActivityBase {
    private CommentPlusOneListPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new CommentPlusOneListPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
