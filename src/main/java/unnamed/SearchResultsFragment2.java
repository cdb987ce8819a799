/*
 * Shows the grid of search results inside the search screen's container. onAttach builds a
 * GridPeer once from the injected component, and its constructor configures the stream controller
 * and data source. onCreateView inflates the content, and onViewCreated applies the peer's padding
 * as margins on one child view. Lifecycle callbacks run inside trace sections that end on success
 * and on failure, and getPeer works only between attach and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SearchResultsFragment2 extends ResultsFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built once in onAttach; getPeer throws before that and after onDestroy.
     */
    private GridPeer peer;
    private Context wrappedContext;
    private boolean destroyed;
    private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);

    @Deprecated
    public SearchResultsFragment2() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            // Called only for its check, so inflation fails if the peer was never built.
            getPeer();
            view = Utils.inflateContent(layoutInflater, viewGroup);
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
    public final void onAttach(Activity activity) {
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

    public final void onLaunchIntent(Intent intent) {
        // The trace is attached only for intents that target this app's own package.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnViewCreated(view, bundle);
            GridPeer peer = getPeer();
            View findViewById = view.findViewById(2131429382);
            ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
            // Existing MarginLayoutParams are reused; other params are copied into new
            // MarginLayoutParams so that margins can be set.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
            int i = peer.horizontalPadding;
            int i2 = peer.verticalPadding;
            // Horizontal padding goes on left and right and vertical padding on top and bottom;
            // for example, 16 and 8 give margins (16, 8, 16, 8).
            marginLayoutParams.setMargins(i, i2, i, i2);
            findViewById.setLayoutParams(marginLayoutParams);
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
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // onLaunchIntent repeats the package check before the framework starts the activity.
        onLaunchIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.wrappedContext == null) {
            // Cached after first use; it wraps the base class's component context wrapper.
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final GridPeer getPeer() {
        GridPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base class wraps the context and creates the component before the peer is built.
            super.onAttach(context);
            // Only the first attach builds the peer and registers the lifecycle observer.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Activity activity = ((FragmentComponent) component).activityComponent.activity();
                SearchSquaresArguments args = ((FragmentComponent) component).searchSquaresArguments();
                WrappedContext contextProvider = ((FragmentComponent) component).contextProvider();
                StreamViewManager streamViewManager = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
                StatusViewController statusViewController = (StatusViewController) ((FragmentComponent) component).statusViewControllerProvider.get();
                // The data source comes from the activity component, and GridPeer writes the query
                // from args into it.
                SearchDataSource dataSource = ((FragmentComponent) component).activityComponent.searchDataSource();
                ((FragmentComponent) component).initialize();
                PreloadedService preloadedService = (PreloadedService) ((FragmentComponent) component).preloadedServiceProvider.get();
                PreloadedModule preloadedModule = (PreloadedModule) ((FragmentComponent) component).preloadedModuleProvider.get();
                // The activity serves as the context for the dimension and display lookups in
                // GridPeer.
                this.peer = new GridPeer(activity, args, contextProvider, streamViewManager, statusViewController, dataSource);
                // The observer ties this fragment's lifecycle events to the tracer and to
                // lifecycleTracer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.lifecycleTracer));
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // Cloned first over the component context wrapper and then over a WrappedContext, so
            // inflated views see both layers.
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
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
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after the super call returns; getPeer throws from then on.
            this.destroyed = true;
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
    public final Context getContext() {
        // Null while detached; otherwise the cached WrappedContext.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode span, boolean flag) {
        // Goes to the shared tracer, which getTraceParent reads back.
        this.tracer.setTraceParent(span, flag);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracer;
    }

    @Override
    public final Class getPeerClass() {
        return GridPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that the base class creates lazily in generatedComponent.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
