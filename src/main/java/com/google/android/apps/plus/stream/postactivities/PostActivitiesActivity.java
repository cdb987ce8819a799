package com.google.android.apps.plus.stream.postactivities;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.InjectableFragment11;
import unnamed.PostActivitiesController;
import unnamed.TikTokActivityPeer;

/**
 * Lists the people who acted on a post (+1s, reshares). Its PostActivitiesController, built from the
 * activity's component before the activity is created, reads the "post_activities_arguments" extra
 * and shows the post activities dialog for the account.
 */
public final class PostActivitiesActivity extends InjectableFragment11 {
    private PostActivitiesController peer;

    @Override
    protected ComponentFactory4 createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new PostActivitiesController(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
