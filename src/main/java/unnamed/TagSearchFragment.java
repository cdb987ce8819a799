/*
 * Tag search fragment with the same injection, tracing and peer lifecycle as the management
 * fragment, but its peer draws cards from a RecommendedTagsSource. onAttach(Context) builds the
 * peer once from the generated component. onCreateView and onViewCreated require it through
 * getPeer(), which throws before it exists or after onDestroy. Each lifecycle method runs inside a
 * trace section closed on every path.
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

public final class TagSearchFragment extends InjectableFragmentOne implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    @Deprecated
    public TagSearchFragment() {
        // The main-thread check runs at construction, before any attach or lifecycle call.
        ActivityUtil.checkMainThread();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The catch below closes this trace section. If closing also throws, that failure is added
        // as suppressed to the original, which is then rethrown.
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            getPeer();
            // getPeer() runs first so a missing or destroyed peer fails before any view is inflated.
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
     * skips this class's override, so the start does not recurse.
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
            // The view is recorded in the holder for this fragment's wrapped context before the
            // event listener and the superclass step.
            Preconditions.viewHolderFor(getContext()).view = view;
            TagSearchFragmentPeer peer = getPeer();
            // TagEvent instances are routed to the peer through an EventDispatcher tagged 19,
            // registered before the superclass onViewCreated runs.
            Events.listen(this, TagEvent.class, new EventDispatcher(peer, 19));
            callSuperOnViewCreated(view, savedInstanceState);
            TagSearchFragmentPeer currentPeer = getPeer();
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131429341);
            // pendingResults holds the application Context from the peer's four-argument
            // constructor, hence the cast.
            int divColor = ColorLookup.getColor((Context) currentPeer.pendingResults, 2131101145);
            DividerDecoration dividerDecoration = new DividerDecoration((Context) currentPeer.pendingResults, divColor);
            // Start and end insets read the same dimension, so the divider is symmetric.
            dividerDecoration.insetStart = ((Context) currentPeer.pendingResults).getResources().getDimensionPixelSize(2131166159);
            dividerDecoration.insetEnd = ((Context) currentPeer.pendingResults).getResources().getDimensionPixelSize(2131166159);
            dividerDecoration.showTopDivider();
            dividerDecoration.showBottomDivider();
            // Like ONE, SelectionFilter.ZERO accepts only position 0.
            dividerDecoration.filter = SelectionFilter.ZERO;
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
        // The wrapper is created on first use and reused by every later getContext() call while
        // attached.
        if (contextWrapper == null) {
            contextWrapper = new WrappedContext(this, super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public TagSearchFragmentPeer getPeer() {
        // A null peer means onAttach(Context) has not built it yet; destroyed means onDestroy has
        // completed.
        TagSearchFragmentPeer tagSearchFragmentPeer = peer;
        if (tagSearchFragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
            return tagSearchFragmentPeer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public void onAttach(Context context) {
        tracer.beginSection();
        try {
            // destroyed is never cleared, so a destroyed instance cannot be attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built on the first attach only; later attaches before destruction keep
            // it.
            if (peer == null) {
                Object componentObject;
                try {
                    // A ClassCastException from the component lookup becomes an
                    // IllegalStateException that keeps the original exception as its cause.
                    componentObject = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent component = (FragmentComponent) componentObject;
                Object appContext = component.parentComponent.activity().getApplicationContext();
                StreamViewManager streamViewManager = (StreamViewManager) component.streamViewManagerProvider.get();
                // The source gets the parent component's tags stub and the fragment component's
                // registrar, which its constructor registers it with.
                RecommendedTagsSource recommendedTagsSource = new RecommendedTagsSource(component.parentComponent.tagsFrontendStub(), component.getComponentRegistrar());
                EmptyStateView emptyStateView = (EmptyStateView) component.emptyStateViewProvider.get();
                TagFollowListener tagFollowListener = (TagFollowListener) component.tagFollowListenerProvider.get();
                OriginStreamTracker originStreamTracker = (OriginStreamTracker) component.originStreamTrackerProvider.get();
                // The peer points the stream manager at the source, sets up refresh and the empty
                // state, and keeps the application context and the manager.
                this.peer = new TagSearchFragmentPeer((Context) appContext, streamViewManager, recommendedTagsSource, emptyStateView);
                // The observer is added only together with the first peer, so it is never
                // registered twice.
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
            // The inflater is cloned first into the component context wrapper and then into a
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
        // The closeable trace scope is closed on both paths; a failure during close is added as
        // suppressed to the original.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only if callSuperOnDestroy() succeeds.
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
        // Returns null while detached; otherwise callers get the wrapper, never the host context.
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
     * Set at the end of a successful onDestroy and read by getPeer() and onAttach(Context).
     */
    private boolean destroyed;
    private TagSearchFragmentPeer peer;
    /**
     * Cached by getWrappedContext(); null until first requested.
     */
    private Context contextWrapper;

    @Override
    public Class getPeerClass() {
        return TagSearchFragmentPeer.class;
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
