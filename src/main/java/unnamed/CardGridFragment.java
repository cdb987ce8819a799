/*
 * Hosts a grid of cards sized to the screen, and wraps its lifecycle callbacks in tracing.
 * onAttach resolves the injected component once and builds a CardGridPeer from the activity,
 * stream manager, status controller and squares fetcher. getPeer hands that peer out until
 * onDestroy sets the destroyed flag; after that, both getPeer and a second onAttach throw.
 * onCreateView reads the display size to choose columns, rows and page size, passes them to the
 * peer's stream manager, and applies matching margins to the grid view. onViewCreated registers
 * square event listeners that forward to the peer. Every traced callback closes its trace on both
 * the normal and the failing path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CardGridFragment extends InjectableFragment8 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Set only after the superclass onDestroy returns. onAttach reads it to refuse a second
     * attach, and getPeer reads it to refuse use after destruction.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle, and registered with the lifecycle registry through
     * TracedFragmentLifecycle when the peer is first built.
     */
    private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);
    /**
     * Created on the first getWrappedContext call and then reused for the life of this instance.
     */
    private Context context;
    /**
     * Stays null until the first onAttach builds it. getPeer throws while it is null.
     */
    private CardGridPeer peer;

    @Deprecated
    public CardGridFragment() {
        // Construction must happen on the main thread; the check runs before anything else.
        ActivityUtil.checkMainThread();
    }

    @Deprecated
    public static CardGridFragment newInstance() {
        CardGridFragment fragment = new CardGridFragment();
        // Arguments are initialized before the fragment is handed out, so callers get a fragment
        // with its argument bundle ready.
        ContextUnwrapper.initializeArguments(fragment);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        tracer.beginSection();
        View view;
        try {
            // The superclass view setup runs first, so the peer and the component are in place
            // before this method reads them.
            callSuperOnCreateView(inflater, container, bundle);
            CardGridPeer peer = getPeer();
            // attachToRoot is false because the fragment returns the view and the container adds
            // it later.
            view = inflater.inflate(2131624590, container, false);

            // Set padding and item size
            Resources res = ((Context) peer.context).getResources();
            int horizontalPadding = res.getDimensionPixelSize(2131167550);
            int verticalPadding = res.getDimensionPixelSize(2131167552);
            int minimumItemWidth = res.getDimensionPixelSize(2131167551);
            DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2((Context) peer.context);
            // Floor keeps each column at least the minimum item width. With a 1080 px screen and a
            // 320 px minimum this gives 3 columns. If the screen is narrower than one minimum
            // item, a single column is used.
            int columns = Math.max(1, (int) Math.floor(metrics.widthPixels / (float) minimumItemWidth));
            // Width is split evenly over the columns and rounded. For example, 1080 px over 3
            // columns gives 360 px per item.
            int itemWidth = Math.round(metrics.widthPixels / (float) columns);
            // A throwaway card view is built only so its peer can report how tall an item of a
            // given width would be.
            CardBuilder factory = new CardView2(inflater.getContext(), null).getPeer();
            int itemHeight = factory.getItemHeight(itemWidth);
            // Ceiling counts a partly visible row as a full one. For example, 1920 px over 500 px
            // items is 3.84, so 4 rows.
            int rows = (int) Math.ceil(metrics.heightPixels / (float) itemHeight);

            ((StreamViewManager) peer.model).setSpanCountAndMargins(columns, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // The page covers two screenfuls. For example, 3 columns times 4 rows times 2 gives a
            // page of 24 items.
            int pageSize = columns * rows * 2;
            ((StreamViewManager) peer.model).setPageSize(pageSize);

            // Keep the prefetch count at least as large as the page size
            if (((StreamViewManager) peer.model).prefetchCount < pageSize) {
                ((StreamViewManager) peer.model).prefetchCount = pageSize;
            }

            // Set margin
            View content = view.findViewById(R.id.grid);
            // The grid's current layout params are reused so that its existing width and height
            // survive the margin change.
            ViewGroup.LayoutParams params = content.getLayoutParams();
            ViewGroup.MarginLayoutParams margins;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                margins = (ViewGroup.MarginLayoutParams) params;
            } else {
                // Params that carry no margins are copied into margin-aware params so setMargins
                // can apply. The copy only takes effect through the setLayoutParams call below.
                margins = new ViewGroup.MarginLayoutParams(params);
            }
            // The grid gets the same padding values that were given to the stream manager as span
            // margins, so the outer spacing matches the spacing between items.
            margins.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            content.setLayoutParams(margins);
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable t) {
            // On failure the trace section is still ended. If ending it also fails, that second
            // error is attached as suppressed, and the original error is rethrown.
            try {
                TraceSection.end();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        // The section ends only after all sizing steps have succeeded, just before the view is
        // returned.
        TraceSection.end();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload only adds tracing around the superclass attach. The peer is built in the
        // Context overload.
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    /**
     * Adds trace data only to intents for this app's own package. It then calls the superclass
     * startActivity directly, which is what stops startActivity and this method from calling each
     * other in a loop.
     */
    public final void onStartActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.beginSection();
        try {
            // The view is stored in the holder for this fragment's context before the listeners
            // are registered.
            Preconditions.viewHolderFor(getContext()).view = view;

            CardGridPeer peer = getPeer();
            // Both event types go to the same peer through ReshareEventDispatcher; the two
            // registrations differ only in their integer argument, 14 or 15.
            Events.listen(this, SquareEvent.class, new ReshareEventDispatcher(peer, 14));
            Events.listen(this, SquareEventAction.class, new ReshareEventDispatcher(peer, 15));
            // The superclass view setup runs only after the listeners are in place.
            callSuperOnViewCreated(view, bundle);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Goes through onStartActivity, which ends in the superclass startActivity, so the
        // override is not re-entered.
        onStartActivity(intent);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Wraps the superclass context on first use. A later call returns the same wrapper even if
        // the superclass context has since changed.
        if (context == null) {
            context = new WrappedContext(this, super.getContext());
        }
        return context;
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, for example before attach.
        // Otherwise it returns the cached wrapper.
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
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // A destroyed instance can never be attached again; callers must create a new
            // fragment.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach. A later attach of an instance that has
            // not been destroyed keeps the existing peer and does not register the lifecycle
            // observer again.
            if (peer == null) {
                Object component;
                try {
                    // A component of the wrong type shows up as ClassCastException. It is rethrown
                    // as IllegalStateException with a hint about test entry points.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points "
                                    + "specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Activity activity = ((FragmentComponent) component).activityComponent.activity();
                StreamViewManager streamViewManager = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
                StatusViewController statusViewController =
                        (StatusViewController) ((FragmentComponent) component).statusViewControllerProvider.get();
                RecommendedSquaresFetcher recommendedSquaresFetcher =
                        (RecommendedSquaresFetcher) ((FragmentComponent) component).parentComponent.recommendedSquaresFetcherProvider.get();
                CommentActionPresenter commentActionPresenter = (CommentActionPresenter) ((FragmentComponent) component).commentActionPresenterProvider.get();
                StreamConfig streamConfig = (StreamConfig) ((FragmentComponent) component).streamConfigProvider.get();
                ((FragmentComponent) component).ensureInitialized();
                // The activity serves as the peer's context. The peer's constructor also
                // configures the stream manager and the status controller.
                peer = new CardGridPeer(activity, streamViewManager, statusViewController, recommendedSquaresFetcher);
                // Registered together with the peer, so it is added once per instance.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, traceLifecycle));
            }
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.beginSection();
        LayoutInflater result;
        try {
            // The base inflater is cloned twice: first over the component context wrapper, then
            // over a WrappedContext built on that clone. Views inflated with the result see both
            // wrappers.
            LayoutInflater inflater = getBaseLayoutInflater(bundle);
            Context context = ComponentContextManager.createContextWrapper(inflater, this);
            inflater = inflater.cloneInContext(context);
            result = inflater.cloneInContext(new WrappedContext(this, inflater));
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
        return result;
    }

    @Override
    public final void onDestroy() {
        // Uses a trace scope instead of a section; the scope is closed on both the success and the
        // failure path.
        final TraceScope trace = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set after the superclass returns. If onDestroy throws, the flag stays false.
            destroyed = true;
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        trace.close();
    }

    @Override
    public final CardGridPeer getPeer() {
        // The field is read once into a local, so both checks and the return use the same value.
        CardGridPeer local = peer;
        if (local == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }

        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return local;
    }

    @Override
    public final Class getPeerClass() {
        return CardGridPeer.class;
    }

    @Override
    public final void setTraceParent(TraceNode context, boolean object) {
        tracer.setTraceParent(context, object);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return traceLifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // The second argument passed to forFragment is false.
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
