/*
 * A fragment that shows a square's invite link. onAttach(Context) builds a SquareInviteLinkPeer
 * once from the fragment component's square id, profile, fragment, fragment peer, link request and
 * two mixins. g() then subscribes the peer's listener to its link repository through peer.clock.
 * onCreateView inflates the layout, hands its views to the peer and wires refresh and click
 * listeners. onViewCreated stores the view and listens for InviteLinkEvent. Callbacks are traced
 * like the dialog fragment's, and gm() marks the fragment destroyed, which blocks getPeer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.plus.squares.invitebylink.CopyLinkView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SquareInviteByLinkFragment extends InjectedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Returned by getLifecycle and also given to the TracedFragmentLifecycle observer added in
     * onAttach.
     */
    private final LifecycleTracer lifecycleTracker = new LifecycleTracer(this);
    /**
     * Built once in onAttach(Context); getPeer throws before that and after destroy.
     */
    private SquareInviteLinkPeer peer;
    /**
     * The wrapped context, created on first use and reused.
     */
    private Context context;
    /**
     * Set in gm() after the superclass destroy returns. It blocks getPeer and any re-attach.
     */
    private boolean destroyed;

    @Deprecated
    public SquareInviteByLinkFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        View root;
        try {
            // Whatever the superclass returns is ignored. The fragment inflates its own layout
            // with attachToRoot false, leaving the container to add the root.
            this.callSuperOnCreateView(inflater, container, savedInstanceState);
            SquareInviteLinkPeer peer = getPeer();
            root = inflater.inflate(2131624218, container, false);
            // The peer receives its view references before the refresh and click listeners are
            // built around it.
            peer.shareButton = root.findViewById(2131428287);
            peer.shareSwitch = (SwitchCompat) root.findViewById(2131428286);
            peer.copyLinkView = (CopyLinkView) root.findViewById(2131427850);
            peer.refreshLayout = (SwipeRefreshLayout) root.findViewById(2131429382);
            peer.refreshLayout.setOnRefreshListener(new RefreshListener(peer, 6));
            root.findViewById(2131428317).setOnClickListener(new ActionClickListener(peer, root, 17));
            if (root == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
        return root;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            // The view is stored in the context's view holder and the event listener is registered
            // before the superclass callback runs.
            Preconditions.viewHolderFor(getContext()).view = view;
            Class<InviteLinkEvent> eventInterface = InviteLinkEvent.class;
            SquareInviteLinkPeer peer2 = getPeer();
            // InviteLinkEvent events sent to this fragment are routed to a ReshareEventDispatcher
            // that holds the peer.
            Events.listen(this, eventInterface, new ReshareEventDispatcher(peer2, 11));

            callSuperOnViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void as(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    public final Class getPeerClass() {
        return SquareInviteLinkPeer.class;
    }

    @Override
    public final SquareInviteLinkPeer getPeer() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracker;
    }

    @Override
    public final void setTraceParent(TraceNode activityContext, boolean z) {
        this.tracer.setTraceParent(activityContext, z);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    public final void gm() {
        final TraceScope method = this.tracer.beginScope();
        try {
            this.callSuperOnDestroy();
            // Set only when the superclass destroy completes without throwing.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            this.callSuperOnCreate(savedInstanceState);
            // Relies on onAttach having run first, since getPeer throws while the peer is still
            // null.
            SquareInviteLinkPeer peer = getPeer();
            // The subscription is made on each create, pairing the peer's link repository with its
            // listener at the FEW_MINUTES duration.
            peer.clock.subscribe(peer.linkRepository, DurationUnit.FEW_MINUTES, peer.listener);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onAttach(Context activity) {
        this.tracer.beginSection();
        try {
            // A destroyed instance cannot be attached again.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(activity);
            // Only the first attach builds the peer and adds the lifecycle observer.
            if (this.peer == null) {
                Object entryPoint;
                try {
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    // A ClassCastException means the component lacks this fragment's entry point.
                    // It is rethrown as IllegalStateException with the original as the cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                String squareId = ((FragmentComponent) entryPoint).squareId();
                ProfileData account = ((FragmentComponent) entryPoint).activityComponent.profileData();
                Fragment fragment = ((FragmentComponent) entryPoint).fragment;
                FragmentPeer fragmentPeer = ((FragmentComponent) entryPoint).activityComponent.fragmentPeer();
                Object inviteLinkRequest = ((FragmentComponent) entryPoint).inviteLinkRequestProvider.get();
                ((FragmentComponent) entryPoint).activityComponent.ensureInitialized();
                UpdateSquareInviteLinkMixin updateMixin = (UpdateSquareInviteLinkMixin) ((FragmentComponent) entryPoint).updateLinkMixinProvider.get();
                DataSubscriber store = (DataSubscriber) ((FragmentComponent) entryPoint).subscriptionMixinProvider.get();
                // The provider results are cast to the types the peer constructor takes.
                this.peer = new SquareInviteLinkPeer(squareId, account, fragment, fragmentPeer, (SquareInviteLinkRequest) inviteLinkRequest, updateMixin, store);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracker));
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater cloneInContext = getBaseLayoutInflater(savedInstanceState);
            // The inflater is cloned twice: first into the ComponentContextManager wrapper for
            // this fragment, then into a WrappedContext over that. Inflated views therefore see
            // both layers.
            LayoutInflater componentAdoptInContext = cloneInContext.cloneInContext(ComponentContextManager.createContextWrapper(cloneInContext, this));
            inflater = componentAdoptInContext.cloneInContext(new WrappedContext(this, componentAdoptInContext));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }
}
