/*
 * Hosts the circle-membership screen. Each lifecycle override opens a trace section or scope
 * around the superclass call, and screen logic is delegated to a CirclesMembershipPeer built on
 * the first attach from the injected component. onCreateView restores old and new memberships from
 * saved state and installs a matcher, and W starts a loader keyed by the gaia ID. g subscribes to
 * circle resources, onViewCreated binds views and the adapter to the peer, and j saves both
 * membership lists. getPeer throws before the peer is built and after gm marks the fragment
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CirclesMembershipFragment extends InjectableFragmentBase
        implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    private final FragmentTracer traceManager;
    private final LifecycleTracer componentManager;
    private CirclesMembershipPeer peer;

    @Deprecated
    public CirclesMembershipFragment() {
        // Tracers are created at construction so every later lifecycle callback can open a
        // section.
        this.componentManager = new LifecycleTracer(this);
        this.traceManager = new FragmentTracer(this);
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The section is ended in finally, so it closes even when the superclass call or peer
        // setup throws.
        this.traceManager.beginSection();
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            CirclesMembershipPeer peer = getPeer();
            // Restoring here, before onViewCreated, lets onViewCreated skip the loading state when
            // memberships were already known.
            if (savedInstanceState != null) {
                peer.oldCircleMemberships =
                        savedInstanceState.getStringArrayList("old_circle_memberships");
                peer.newCircleMemberships =
                        savedInstanceState.getStringArrayList("new_circle_memberships");
            }
            // The matcher reads peer.gaiaId each time it tests, so it follows later changes to
            // that field.
            MembershipMatcher membershipMatcher = new MembershipMatcher(peer);
            peer.selectionHelper.filter = membershipMatcher;
            return inflater.inflate(R.layout.circles_membership_fragment, container, false);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void W(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.W(savedInstanceState);
            CirclesMembershipPeer peer = getPeer();
            String gaiaId = AppUtils.stripGaiaPrefix(peer.gaiaId);
            // When the stripped ID is null, no loader starts, and memberships come only from saved
            // state.
            if (gaiaId != null) {
                Bundle args = new Bundle();
                args.putString("gaia_id", gaiaId);
                // Loader 0 carries the ID under "gaia_id", and its results go to the peer's
                // loaderCallbacks.
                LoaderSupport.of(peer.fragment).initLoader(0, args, peer.loaderCallbacks);
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scoped overrides close the scope in finally, after the superclass returns or throws.
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } finally {
            tracer.close();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceManager.beginSection();
        try {
            super.onAttach(activity);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            return super.onOptionsItemSelected(item);
        } finally {
            tracer.close();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents for this app's own package get the trace attached; others start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int i, int i2) {
        this.traceManager.beginSection();
        TraceSection.end();
    }

    @Override
    public final void aa() {
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            super.aa();
        } finally {
            tracer.close();
        }
    }

    @Override
    public final void ab() {
        this.traceManager.beginSection();
        try {
            super.ab();
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void ae() {
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            super.ae();
        } finally {
            tracer.close();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.onViewCreated(view, savedInstanceState);
            CirclesMembershipPeer peer = getPeer();
            // summaryView must be set before updateSummary, which writes to it directly.
            peer.summaryView = (TextView) view.findViewById(R.id.circles_membership_summary);
            peer.updateSummary();
            peer.emptyMessageView = (TextView) view.findViewById(R.id.empty_text_view);
            peer.listView = (ListView) view.findViewById(2131427711);
            // The adapter is created before any data arrives; updateUi later fills it and sets
            // readOnly.
            peer.adapter = new CircleListAdapter(peer);
            peer.listView.setAdapter(peer.adapter);
            peer.progressView = view.findViewById(R.id.circles_membership_loading_indicator);
            peer.emptyView = view.findViewById(2131427597);
            // A null old list means nothing was restored, so the loading state shows until data
            // arrives.
            if (peer.oldCircleMemberships == null) {
                peer.stateMachine.setDisplayState(1);
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void as(Intent intent) {
        // The same package check and attach run again inside the startActivity override.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapper is built lazily once and reused for every later getContext() call.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    /**
     * Lazily built by getWrappedContext and then reused.
     */
    private Context wrappedContext;
    @Override
    public final CirclesMembershipPeer getPeer() {
        // Callers must wait until onAttach has built the peer and stop once gm has run.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    /**
     * Set in gm; it blocks getPeer and any later attach.
     */
    private boolean destroyed;

    @Override
    public final void onAttach(Context context) {
        this.traceManager.beginSection();
        try {
            if (this.destroyed) {
                // A fragment that has been destroyed cannot be reattached; a new instance is
                // required.
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach, and later attaches reuse it.
            if (this.peer == null) {
                Object componentInstance;
                try {
                    componentInstance = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Fragment fragmentInstance = ((FragmentComponent) componentInstance).fragment;
                // The component's fragment must be this class, or the error names the type that
                // was found.
                if (!(fragmentInstance instanceof CirclesMembershipFragment)) {
                    throw new IllegalStateException(
                            Utils.wrongTypeMessage(fragmentInstance, CirclesMembershipPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                CirclesMembershipFragment fragment = (CirclesMembershipFragment) fragmentInstance;
                ComponentRegistrar3 component = ((FragmentComponent) componentInstance).getComponentRegistrar();
                ProfileData accountData = ((FragmentComponent) componentInstance).parentComponent.profileData();
                AccountStore accountStore = (AccountStore) ((FragmentComponent) componentInstance).activityComponent.accountStoreProvider.get();
                DataSubscriber scheduler = (DataSubscriber) ((FragmentComponent) componentInstance).dataSubscriberProvider.get();
                CircleOptionsProvider dataSource = ((FragmentComponent) componentInstance).circleOptionsProvider();
                // Account data, the account store, the subscriber and the circle data source all
                // come from the same component.
                this.peer = new CirclesMembershipPeer(fragment, component, accountData, accountStore,
                        scheduler, dataSource);
                // The lifecycle observer is registered once, together with the peer, so lifecycle
                // events are traced.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.componentManager));
            }
            // The trace parent is inherited from a Tracked parent fragment only when none was set
            // before.
            Fragment parentFragment = this.parentFragment;
            if (parentFragment instanceof Tracked) {
                FragmentTracer parentManager = this.traceManager;
                if (parentManager.traceParent == null) {
                    parentManager.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            LayoutInflater result = getBaseLayoutInflater(savedInstanceState);
            // The inflater is cloned twice: first with the component-aware wrapper, then with a
            // WrappedContext around that clone.
            LayoutInflater flavored = result.cloneInContext(ComponentContextManager.createContextWrapper(result, this));
            return flavored.cloneInContext(new WrappedContext(this, flavored));
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.g(savedInstanceState);
            CirclesMembershipPeer peer = getPeer();
            DataSubscriber scheduler = peer.scheduler;
            // Results go to resourcesCallback, which stores the circles on the peer and refreshes
            // the UI; the subscription is made with a one-hour duration.
            scheduler.subscribe(new PeerCallbacks(peer.dataSource, 1),
                    DurationUnit.ONE_HOUR, peer.resourcesCallback);

        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void gl() {
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            super.gl();
        } finally {
            tracer.close();
        }
    }

    @Override
    public final void gm() {
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            super.gm();
            // The flag is set after super.gm returns, so getPeer still works during the superclass
            // call.
            this.destroyed = true;
        } finally {
            tracer.close();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; otherwise returns the cached wrapper.
        return super.getContext() == null ? null : getWrappedContext();
    }

    @Override
    public final void gp() {
        this.traceManager.beginSection();
        try {
            super.gp();
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void j(Bundle outState) {
        this.traceManager.beginSection();
        try {
            super.j(outState);
            CirclesMembershipPeer peer = getPeer();
            // These keys must match the ones read in onCreateView so both lists survive
            // recreation.
            outState.putStringArrayList("old_circle_memberships",
                    peer.oldCircleMemberships);
            outState.putStringArrayList("new_circle_memberships",
                    peer.newCircleMemberships);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void k() {
        this.traceManager.beginSection();
        try {
            super.k();
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode context, boolean followsCaller) {
        traceManager.setTraceParent(context, followsCaller);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.componentManager;
    }

    @Override
    public final Class getPeerClass() {
        return CirclesMembershipPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that the base class would otherwise fail to create.
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.traceManager.traceParent;
    }
}
