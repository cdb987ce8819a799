/*
 * Fragment that hosts a search stream list, wrapping most callbacks in a trace section and handing
 * layout and data work to a SearchStreamPeer. The peer is built from the injected component on
 * first attach and then read through getPeer, which refuses calls before that attach or after
 * onDestroy. onCreateView sets the list's column count, spacing, page size and margins from the
 * peer, and onViewCreated wires swipe-to-refresh to a peer action. The fragment's context and
 * layout inflater are replaced with wrapped copies.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SearchStreamFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    private SearchStreamPeer peer;
    private Context context;
    /**
     * This class's own lifecycle registry; onAttach links it to the superclass registry of the
     * same name.
     */
    private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);

    /**
     * Set at the end of onDestroy; it blocks getPeer and any later attach.
     */
    private boolean destroyed;

    @Deprecated
    public SearchStreamFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every traced callback here follows one pattern: the section is ended on both paths, and
        // a failure while ending it is attached as suppressed to the original exception, which is
        // rethrown.
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            SearchStreamPeer peer = getPeer();
            // Inflated without attaching to the container; the fragment manager attaches the
            // returned view.
            view = inflater.inflate(R.layout.fragment_single_content, container, false);
            Context context = inflater.getContext();
            if (peer.fullWidth) {
                // A full-width layout requires a header offset; SearchStreamPeer sets one only for
                // its single-column type and leaves -1 otherwise.
                Checks.checkArgument(peer.headerOffset != -1);
                SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(context, ColorResolver.getColor(context, R.color.search_stream_list_divider_color));
                // The divider is inset by the same offset at both ends.
                spacingItemDecoration.offsetStart = peer.headerOffset;
                spacingItemDecoration.offsetEnd = peer.headerOffset;
                spacingItemDecoration.init();
                spacingItemDecoration.finish();
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.single_content_container);
                recyclerView.addItemDecoration(spacingItemDecoration);
            }

            // Columns are the screen width divided by the column width, with a minimum of one:
            // 1080 px over 400 px gives 2, and 300 px gives 0, which is raised to 1. A full-span
            // layout uses one column without dividing, which matters because that layout's column
            // width is 0.
            int columns = peer.fullSpanLayout ? 1 : peer.resources.getDisplayMetrics().widthPixels / peer.columnWidth;
            if (columns == 0) {
                columns = 1;
            }

            StreamViewManager listController = peer.listController;
            listController.setSpanCountAndMargins(columns, peer.innerSpacing, peer.cardSpacingWide, peer.innerSpacing, peer.cardSpacing);
            // The page size is requested as 20, then raised to 20 if the manager still holds less.
            peer.listController.setPageSize(20);
            StreamViewManager viewManager = peer.listController;
            if (viewManager.pageSize < 20) {
                viewManager.pageSize = 20;
            }
            View refreshView = view.findViewById(R.id.swipe_refresh_layout);
            ViewGroup.LayoutParams layoutParams = refreshView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            // Existing margin params are reused; other params are copied into new margin params so
            // that margins can be set.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            marginLayoutParams.setMargins(peer.horizontalMargin, peer.topMargin, peer.horizontalMargin, peer.bottomMargin);
            refreshView.setLayoutParams(marginLayoutParams);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
        try {
            // This overload only traces the superclass call; peer setup happens in
            // onAttach(Context).
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents for this app's own package get the trace attached.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onResume() {
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnResume();
            SearchStreamPeer peer = getPeer();
            // Each resume calls recordExpiry for the stream id of the peer's header provider.
            peer.dataStore.recordExpiry(peer.headerProvider.getStreamId());
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnViewCreated(view, savedInstanceState);
            // Pull-to-refresh runs a peer callback action, wrapped by the peer's ListenerTracer
            // under a trace label.
            SearchStreamPeer peer = getPeer();
            ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout)).setOnRefreshListener(peer.cardRenderer.wrap(new CallbackAction(peer, 4), "Refresh generic search stream"));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void as(Intent intent) {
        // The intent is then handed to startActivity above, which runs the same package check.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Deprecated
    @Override
    public final Context getWrappedContext() {
        // Created lazily on first use and then reused.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final SearchStreamPeer getPeer() {
        // The peer exists only between the first onAttach and onDestroy; calls outside that window
        // throw.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle link are made only on the first attach; later attaches
            // reuse them.
            if (peer == null) {
                Object component;
                try {
                    // generatedComponent is expected to return a FragmentComponent; the casts
                    // below read its providers.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                SearchStreamArguments arguments = ((FragmentComponent) component).searchStreamArguments();
                Activity activity = ((FragmentComponent) component).activityComponent.activity();
                StreamViewManager streamViewManager = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
                StreamDataManager streamDataManager = (StreamDataManager) ((FragmentComponent) component).parentComponent.streamDataManagerProvider.get();
                QueryCallback gridQueryCallback = (QueryCallback) ((FragmentComponent) component).activityComponent.gridQueryCallbackProvider.get();
                QueryCallback secondaryQueryCallback = (QueryCallback) ((FragmentComponent) component).activityComponent.secondaryQueryCallbackProvider.get();
                QueryCallback singleColumnQueryCallback = (QueryCallback) ((FragmentComponent) component).activityComponent.singleColumnQueryCallbackProvider.get();
                StatusViewController statusViewController = (StatusViewController) ((FragmentComponent) component).statusViewControllerProvider.get();
                SquareHostComponent squareHostComponent = ((FragmentComponent) component).squareHostComponent();
                NotificationChannelHelper notificationChannelHelper = (NotificationChannelHelper) ((FragmentComponent) component).notificationChannelHelperProvider.get();
                TagFollowListener tagFollowListener = (TagFollowListener) ((FragmentComponent) component).tagFollowListenerProvider.get();
                FollowPersonMixin followPersonMixin = (FollowPersonMixin) ((FragmentComponent) component).followPersonMixinProvider.get();
                ListenerTracer itemLookup = ((FragmentComponent) component).listenerTracer();
                // The grid callback becomes the peer's first query provider and the single-column
                // callback its second; the peer picks one by tab type.
                peer = new SearchStreamPeer(arguments, activity, streamViewManager, streamDataManager, gridQueryCallback, singleColumnQueryCallback, statusViewController, squareHostComponent, itemLookup);
                // Observer on the superclass's lifecycle registry, tied to this class's own
                // registry.
                super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // Two wraps in order: the base inflater is first cloned with a component context
            // wrapper, then with a WrappedContext over that.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after the superclass's onDestroy, so getPeer still works during it; the
            // flag is not set if that call throws.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Null while detached; otherwise the wrapped context rather than the plain one.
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
    public final void setTraceParent(TraceNode fragmentCallbacks, boolean selectionRequired) {
        tracer.setTraceParent(fragmentCallbacks, selectionRequired);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return SearchStreamPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
