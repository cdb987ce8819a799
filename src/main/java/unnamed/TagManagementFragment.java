/*
 * Fragment that ties injection, tracing and its peer into the fragment lifecycle.
 * onAttach(Context) pulls dependencies from the generated component. onCreateView and
 * onViewCreated then require the peer through getPeer(), which throws before the peer exists or
 * after onDestroy. Each lifecycle method runs inside a trace section that is closed on every path.
 * getContext() and onGetLayoutInflater() hand out contexts wrapped around this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment for the tag management screen; all per-screen logic lives in TagManagementFragmentPeer,
 * which this class builds once in onAttachContext and hands out through getPeer().
 */
public final class TagManagementFragment extends InjectableFragmentTwo implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    @Deprecated
    public TagManagementFragment() {
        // The main-thread check runs at construction, before any attach or lifecycle call.
        ActivityUtil.checkMainThread();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace section opened here is closed in both paths. If closing it also throws, that
        // failure is added as suppressed, so the original throwable is the one rethrown.
        tracer.beginSection();
        View view;
        try {
            // The superclass step runs first and getPeer() is called before inflating, so a fragment
            // whose peer was never built or was destroyed fails here instead of rendering.
            callSuperOnCreateView(inflater, container, savedInstanceState);
            getPeer();
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(2131624600, container, false);
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        // Only tracing is added around the superclass call; the peer is built in
        // onAttach(Context).
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    /**
     * Trace data is attached only to intents that pass the package check. super.startActivity
     * skips this class's override, so the start does not loop back into startActivity.
     */
    public void handleIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // The view is recorded in the holder for this fragment's wrapped context before event
            // listening is set up and before the superclass step.
            Preconditions.viewHolderFor(getContext()).view = view;
            TagManagementFragmentPeer peer = getPeer();
            // TagEvent instances are routed to the peer through an EventDispatcher tagged 18. This
            // registration happens before the superclass onViewCreated runs.
            Events.listen(this, TagEvent.class, new EventDispatcher(peer, 18));
            callSuperOnViewCreated(view, savedInstanceState);
            TagManagementFragmentPeer currentPeer = getPeer();
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131429341);
            // peer.messenger holds the application Context passed to the peer's four-argument
            // constructor, which is why it is cast to Context here.
            int divColor = ColorLookup.getColor((Context) currentPeer.messenger, 2131101145);
            DividerDecoration dividerDecoration = new DividerDecoration((Context) currentPeer.messenger, divColor);
            // Both insets read the same dimension, so the divider is inset equally at start and
            // end.
            dividerDecoration.insetStart = ((Context) currentPeer.messenger).getResources().getDimensionPixelSize(2131166159);
            dividerDecoration.insetEnd = ((Context) currentPeer.messenger).getResources().getDimensionPixelSize(2131166159);
            dividerDecoration.showTopDivider();
            dividerDecoration.showBottomDivider();
            // SelectionFilter.ONE accepts only position 0.
            dividerDecoration.filter = SelectionFilter.ONE;
            recyclerView.addItemDecoration(dividerDecoration);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public void startActivity(Intent intent) {
        // The package check and trace attachment run here and again in handleIntent, which
        // performs the actual start.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        handleIntent(intent);
    }

    @Override
    @Deprecated
    public Context getWrappedContext() {
        // The wrapper is created on first use and reused afterwards; while attached, getContext()
        // returns this same object.
        if (contextWrapper == null) {
            contextWrapper = new WrappedContext(this, super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public TagManagementFragmentPeer getPeer() {
        // The two failures mean different things: a null peer means onAttach(Context) has not
        // built it yet, and destroyed means onDestroy has finished.
        TagManagementFragmentPeer tagManagementFragmentPeer = peer;
        if (tagManagementFragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
            return tagManagementFragmentPeer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public void onAttach(Context context) {
        tracer.beginSection();
        try {
            // destroyed is never reset, so an instance that has completed onDestroy can never
            // attach again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built on the first attach only; a later attach before destruction reuses
            // it.
            if (peer == null) {
                Object componentObject;
                try {
                    // A ClassCastException from the component lookup is rethrown as
                    // IllegalStateException, with the original exception as its cause.
                    componentObject = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent component = (FragmentComponent) componentObject;
                // The peer is given the activity's application context, not this fragment's
                // wrapped context.
                Object appContext = component.parentComponent.activity().getApplicationContext();
                StreamViewManager streamViewManager = (StreamViewManager) component.streamViewManagerProvider.get();
                // The feed source wraps the activity component's tags stub.
                FeedRequestFunction feedRequestFunction = new FeedRequestFunction(component.activityComponent.tagsFrontendStub(), 3);
                EmptyStateView emptyStateView = (EmptyStateView) component.emptyStateViewProvider.get();
                TagFollowListener tagFollowListener = (TagFollowListener) component.tagFollowListenerProvider.get();
                OriginStreamTracker originStreamTracker = (OriginStreamTracker) component.originStreamTrackerProvider.get();
                this.peer = new TagManagementFragmentPeer((Context) appContext, streamViewManager, feedRequestFunction, emptyStateView);
                // The observer is added only when the peer is first built, so repeated attaches do
                // not register it twice.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.traceLifecycle));
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // The inflater is cloned twice: first into the component context wrapper, then into a
            // WrappedContext around that clone, so inflated views see both layers.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public void onDestroy() {
        // A closeable trace scope is used here. It is closed on both the normal and the failure
        // path, and a failure during close is added as suppressed.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after callSuperOnDestroy() returns; if it throws, destroyed stays false and getPeer() keeps
            // working.
            destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise every caller, including handleIntent and
        // startActivity, gets the wrapper rather than the host context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode trace, boolean force) {
        tracer.setTraceParent(trace, force);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return traceLifecycle;
    }

    private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);
    /**
     * Set at the end of a successful onDestroy and checked by getPeer() and onAttach(Context).
     */
    private boolean destroyed;
    private TagManagementFragmentPeer peer;
    /**
     * Cached by getWrappedContext(); null until first requested.
     */
    private Context contextWrapper;

    @Override
    public Class getPeerClass() {
        return TagManagementFragmentPeer.class;
    }

    @Override
    protected ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
