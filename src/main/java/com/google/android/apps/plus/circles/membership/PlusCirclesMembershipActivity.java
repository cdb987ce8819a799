/*
 * Hosts a CirclesMembershipPresenter and forwards each activity callback to it through the
 * ComponentRegistrar3 lifecycle. The registry is attached to the base context's registry in
 * attachBaseContext, and the presenter is built and initialized in onCreate before super.onCreate.
 * Its views and click handlers are wired after the layout is set, and a CirclesMembershipFragment
 * attached later is tied to the presenter as its selection.
 */
package com.google.android.apps.plus.circles.membership;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.AccountHomeComponent;
import unnamed.CirclesMembershipFragment;
import unnamed.CirclesMembershipPresenter;
import unnamed.ClickHandler3;
import unnamed.ComponentFactory4;
import unnamed.ComponentHolderActivity;
import unnamed.ComponentRegistrar3;
import unnamed.ComponentRegistry;
import unnamed.EventRegistry;
import unnamed.PeerAware;
import unnamed.R;
import unnamed.TikTokActivityPeer;

/**
 * The screen that picks the circles a person is in: its work is done by a
 * CirclesMembershipPresenter, built in onCreate, which shows a CirclesMembershipFragment for the
 * account in the screen's one container and returns the chosen circles as the result.
 */
public final class PlusCirclesMembershipActivity extends ComponentHolderActivity implements PeerAware {
    public final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
    /** What the presenter's parts share, under the application's registry. */
    public final ComponentRegistry componentRegistry = ComponentRegistry.create(this);
    private CirclesMembershipPresenter peer;
    /**
     * Set at the very end of onDestroy; from then on getPeer throws.
     */
    private boolean destroyed;

    @Override
    protected final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the registry already has its parent when dispatchInitialize
        // hands it to the presenter's parts.
        this.componentRegistry.attach(this, ComponentRegistry.getRegistry(base));
    }

    @Override
    protected final ComponentFactory4 createComponent() {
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
        return CirclesMembershipPresenter.class;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Built once per instance and before super.onCreate, because fragments restored there
        // reach onAttachFragment, which writes into this.peer.
        if (this.peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            EventRegistry eventRegistry = (EventRegistry) component.eventRegistryProvider.get();
            this.peer = new CirclesMembershipPresenter(this, this.lifecycle, eventRegistry);
            this.lifecycle.dispatchInitialize(this, this.componentRegistry, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // The presenter's views: Done, the search and empty views, and the footer (remove from all).
        setContentView(R.layout.circles_membership_activity);
        // The views are set on the presenter before dispatchCreate, so its create handlers can use
        // them.
        this.peer.searchView = findViewById(R.id.circles_membership_search);
        this.peer.emptyView = findViewById(R.id.circles_membership_empty);
        this.peer.footerView = findViewById(R.id.circles_membership_remove_all);
        findViewById(R.id.circles_membership_done).setOnClickListener(new ClickHandler3(this.peer, 8));
        this.peer.footerView.setOnClickListener(new ClickHandler3(this.peer, 10));
        this.lifecycle.dispatchCreate(savedInstanceState);
    }

    /** The fragment's peer is the presenter's selection, for the person that the intent names. */
    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Other fragments are ignored.
        if (fragment instanceof CirclesMembershipFragment) {
            this.peer.selection = ((CirclesMembershipFragment) fragment).getPeer();
            this.peer.selection.visibilityGroup = this.peer;
            this.peer.selection.gaiaId = this.peer.getPersonId();
        }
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
        // Pause and stop are dispatched before super, while start and resume go after it, so the
        // order on the way down mirrors the way up.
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
        // The presenter's state goes into the same bundle after the superclass has written its
        // own.
        this.lifecycle.dispatchSaveInstanceState(outState);
    }

    @Override
    protected final void onDestroy() {
        this.lifecycle.dispatchDestroy();
        super.onDestroy();
        // Flagged after super.onDestroy, so getPeer still works during dispatchDestroy and the
        // superclass teardown.
        this.destroyed = true;
    }
}
