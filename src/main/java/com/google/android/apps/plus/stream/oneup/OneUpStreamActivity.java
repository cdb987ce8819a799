/*
 * Hosts a post's one-up view. The presenter is built once from the activity's component, and each
 * activity lifecycle callback is forwarded to the lifecycle registrar. Create, start, resume and
 * save are dispatched after the platform callback; pause, stop and destroy are dispatched before
 * it. getPeer fails before onCreate and after onDestroy, and a back press goes to the activity
 * controller first.
 */
package com.google.android.apps.plus.stream.oneup;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityController;
import unnamed.ComponentFactory4;
import unnamed.ComponentRegistrar3;
import unnamed.ComponentRegistry;
import unnamed.EventRegistry;
import unnamed.ExtensionRegistry;
import unnamed.OneUpStreamHiltActivity;
import unnamed.OneUpStreamPresenter;
import unnamed.PeerAware;
import unnamed.TikTokActivityPeer;

/**
 * The one-up screen of a post: its work is done by a OneUpStreamPresenter, built in onCreate from
 * the activity's component, which shows a OneUpStreamFragment for the account. Parts that the
 * presenter registers on lifecycle get the activity's events; back goes to the presenter first.
 */
public final class OneUpStreamActivity extends OneUpStreamHiltActivity implements PeerAware {
    /**
     * Public so that other parts can register with it. dispatchInitialize runs in onCreate before
     * dispatchCreate and every later dispatch.
     */
    public final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
    private OneUpStreamPresenter peer;
    /**
     * Kept for onBackPressed. It stays null until onCreate builds the peer, and while it is null
     * back goes straight to the platform's handling.
     */
    private ActivityController activityController;
    /**
     * Set only at the very end of onDestroy, after dispatchDestroy and super.onDestroy, so getPeer
     * still works while registered parts tear down.
     */
    private boolean destroyed;

    @Override
    protected final ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    public final Object getPeer() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    public final Class getPeerClass() {
        return OneUpStreamPresenter.class;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        if (this.peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            EventRegistry eventRegistry = (EventRegistry) component.eventRegistryProvider.get();
            this.activityController = (ActivityController) component.activityControllerProvider.get();
            ExtensionRegistry extensionRegistry = (ExtensionRegistry) component.component.extensionRegistryProvider.get();
            // Gives the registrar the activity's registry and saved state before the presenter is
            // built and before super.onCreate.
            this.lifecycle.dispatchInitialize(this, ComponentRegistry.getRegistry(this), savedInstanceState);
            this.peer = new OneUpStreamPresenter(this, eventRegistry, component.getMenuNavigator(), this.activityController, extensionRegistry);
        }
        super.onCreate(savedInstanceState);
        // Sent after super.onCreate, so registered parts get create once the base activity has
        // finished its own creation.
        this.lifecycle.dispatchCreate(savedInstanceState);
    }

    @Override
    protected final void onStart() {
        super.onStart();
        this.lifecycle.dispatchStart();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        this.lifecycle.dispatchResume();
    }

    @Override
    protected final void onPause() {
        this.lifecycle.dispatchPause();
        super.onPause();
    }

    @Override
    protected final void onStop() {
        this.lifecycle.dispatchStop();
        super.onStop();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.lifecycle.dispatchSaveInstanceState(outState);
    }

    @Override
    protected final void onDestroy() {
        this.lifecycle.dispatchDestroy();
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public final void onBackPressed() {
        // The platform's back handling runs when there is no controller, or when the controller
        // returns false for the press.
        if (this.activityController == null || !this.activityController.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
