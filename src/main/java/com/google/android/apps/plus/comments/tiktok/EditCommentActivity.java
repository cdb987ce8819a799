package com.google.android.apps.plus.comments.tiktok;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.EditCommentActivityBase;
import unnamed.EditCommentPresenter;
import unnamed.EventRegistry;
import unnamed.TikTokActivityPeer;

/**
 * Edits one of the account's comments. Its EditCommentPresenter, built from the activity's component
 * before the activity is created, hosts the edit comment fragment for the account.
 */
public final class EditCommentActivity extends EditCommentActivityBase {
    private EditCommentPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new EditCommentPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
