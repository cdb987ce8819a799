/*
 * Runs community moderation with its own ComponentRegistry. attachBaseContext attaches that
 * registry to the one carried by the base context. onCreate builds the presenter and binds a
 * TaskManager into the registry, and getModules hands the registry to callers that look it up.
 * getPeer fails until onCreate has built the presenter.
 */
package com.google.android.apps.plus.squares.moderation;

import android.content.Context;
import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.ComponentRegistry;
import unnamed.ComponentRegistryOwner;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.PeerAware;
import unnamed.SquareModerationComponent;
import unnamed.SquareModerationPresenter;
import unnamed.TaskManager;
import unnamed.TikTokActivityPeer;

/**
 * Moderates a community (SquareModerationPresenter.createIntent): its SquareModerationPresenter,
 * built from the activity's component before the activity is created, shows the moderation
 * screen for the account.
 */
public final class SquareModerationActivity extends SquareModerationComponent implements PeerAware, ComponentRegistryOwner {
    private SquareModerationPresenter peer;
    /** The screen's own registry: the task runner of the members tab (SquareMembersFragment). */
    private final ComponentRegistry registry = ComponentRegistry.create(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done as soon as the base context exists, which is before onCreate, together with the
        // registry that base context carries.
        registry.attach(this, ComponentRegistry.getRegistry(base));
    }

    @Override
    public ComponentRegistry getModules() {
        return registry;
    }

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    public Object getPeer() {
        // Throws rather than returning null, so a caller that asks before onCreate fails at once.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    public Class getPeerClass() {
        return SquareModerationPresenter.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new SquareModerationPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    component.getMenuNavigator(),
                    (ActivityController) component.activityControllerProvider.get(),
                    (ExtensionRegistry) component.component.extensionRegistryProvider.get());
            // Bound in this screen's registry rather than a shared one, so each activity gets its
            // own TaskManager. It is bound before super.onCreate, so it is already there when
            // fragments are restored during creation.
            registry.bind(TaskManager.class, new TaskManager(this, component.getComponentRegistrar()));
        }
        super.onCreate(savedInstanceState);
    }
}
