/*
 * Shows a stream inside an injected fragment and sizes it to the screen. onAttach builds a
 * FragmentPeer4 once from the component, which configures and reloads the stream; onCreateView
 * then reads the peer to compute grid columns, page size and margins, and onViewCreated registers
 * event listeners that dispatch to the peer. Each callback runs inside a trace section or scope
 * that is ended even when the work throws, with any failure while ending added as suppressed.
 * getPeer is valid only between attach and destroy.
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

public final class SquareFragment extends ComponentFragmentBase3 implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built in onAttach while still null; read through getPeer.
     */
    private FragmentPeer4 peer;
    private final LifecycleTracer lifecycleHelper = new LifecycleTracer(this);
    private Context context;
    private boolean destroyed;

    @Deprecated
    public SquareFragment() {
        ActivityUtil.checkMainThread();
    }

    /**
     * Creates the fragment and initializes its arguments through ContextUnwrapper before returning
     * it.
     */
    @Deprecated
    public static SquareFragment newInstance() {
        SquareFragment fragment = new SquareFragment();
        ContextUnwrapper.initializeArguments(fragment);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        tracer.beginSection();
        View view;
        try {
            // The peer is read only after the superclass view step; getPeer throws if onAttach has
            // not built it.
            callSuperOnCreateView(inflater, group, bundle);
            {
                FragmentPeer4 peer = getPeer();
                view = inflater.inflate(R.layout.fragment_square, group, false);
                Context context = (Context) peer.context;
                Resources resources = context.getResources();
                int spacing = resources.getDimensionPixelSize(R.dimen.tile_spacing);
                int alphaToSpacing = resources.getDimensionPixelSize(R.dimen.item_padding);
                int h = resources.getDimensionPixelSize(R.dimen.min_tile_width);
                DisplayMetrics display = ActivityUtil.getDisplayMetrics2(context);
                float width = display.widthPixels;
                // Columns are the screen width divided by the minimum tile width, truncated: a
                // 1080 px screen with a 300 px minimum gives 3.6, so 3 columns of round(1080 / 3)
                // = 360 px each.
                int gridWidth = (int) ((width / h));
                int itemWidth = Math.round((width / gridWidth));
                CardView2 card = new CardView2(inflater.getContext(), null);
                // A throwaway card view's peer turns the column width into an item height, which
                // the row count below uses.
                int itemHeight = card.getPeer().getItemHeight(itemWidth);
                // The division is done in floating point before ceil, so any partial row is
                // rounded up. For example 1920 / 500 gives 4.
                int rows = (int) Math.ceil((display.heightPixels / (double) itemHeight));
                StreamViewManager stream = (StreamViewManager) peer.peer;
                // Passes the tile spacing and item padding in the same order used for the
                // container margins below.
                stream.setSpanCountAndMargins(gridWidth, spacing, alphaToSpacing, spacing, alphaToSpacing);
                StreamViewManager streamView = (StreamViewManager) peer.peer;
                // Page size is twice the column count times the rows: with 3 columns and 4 rows, 6
                // × 4 = 24 items.
                int s = gridWidth + gridWidth;
                streamView.setPageSize(s * rows);
                StreamViewManager streamView2 = (StreamViewManager) peer.peer;
                // Prefetch is only raised, never lowered: a count below the page size becomes the
                // page size, and a larger one stays.
                if (stream.prefetchCount < s * rows) streamView2.prefetchCount = s * rows;

                View actionContainer = view.findViewById(R.id.stream_container);
                ViewGroup.LayoutParams layoutParams = actionContainer.getLayoutParams();
                // Existing margin params are reused; other params are copied into new
                // MarginLayoutParams so setMargins can apply.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
                marginLayoutParams.setMargins(spacing, alphaToSpacing, spacing, alphaToSpacing);
                actionContainer.setLayoutParams(marginLayoutParams);
            }
            // Thrown inside the try, so the trace section is still ended before the exception
            // leaves.
            if (view == null) throw new NullPointerException("Fragment cannot use Event annotations with null view!");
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

    public final void onNewIntent(Intent intent) {
        // Attaches the trace only to intents for this app's package; the launch itself goes
        // through super.startActivity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.beginSection();
        try {
            // Stores the view in the holder for this fragment's context before the listeners are
            // registered and before the superclass sees the view.
            Preconditions.viewHolderFor(getContext()).view = view;
            FragmentPeer4 peer = getPeer();
            // Each event type goes to the peer through its own listener index, 16 for SquareEvent
            // and 17 for SquareEventAction.
            Events.listen(this, SquareEvent.class, new ReshareEventDispatcher(peer, 16));
            Events.listen(this, SquareEventAction.class, new ReshareEventDispatcher(peer, 17));
            callSuperOnViewCreated(view, bundle);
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
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Every launch is routed through onNewIntent, which repeats the package check and does the
        // real start.
        onNewIntent(intent);
    }

    @Deprecated
    @Override
    public final Context getWrappedContext() {
        // Made once from the superclass context and then reused.
        if (context == null) context = new WrappedContext(this, super.getContext());
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // A destroyed fragment cannot be attached again; this runs before super.onAttach.
            if (destroyed) throw new IllegalStateException(
                    "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            super.onAttach(context);
            // The peer and the lifecycle observer are created together, only while the peer is
            // null.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException here is rethrown as a missing-entry-point error with
                    // the cause kept.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Activity activity = ((FragmentComponent) component).activityProvider.get();
                StreamViewManager stream = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
                StatusViewController statusViewController = (StatusViewController) ((FragmentComponent) component).statusViewControllerProvider.get();
                FeedRequestFunction feedRequestFunction = (FeedRequestFunction) ((FragmentComponent) component).feedRequestFunctionProvider.get();
                // Resolved from the component although the peer does not take them.
                CommentActionPresenter commentActionPresenter = (CommentActionPresenter) ((FragmentComponent) component).commentActionPresenterProvider.get();
                SquareController squareController = (SquareController) ((FragmentComponent) component).squareControllerProvider.get();
                // Constructing the peer configures the stream and forces its reload, so that
                // happens during attach.
                peer = new FragmentPeer4(activity, stream, statusViewController, feedRequestFunction);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.lifecycleHelper));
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.beginSection();
        LayoutInflater result;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // The inflater is wrapped twice: first in the component's context wrapper, then in a
            // WrappedContext around that clone.
            LayoutInflater inflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            result = inflater.cloneInContext(new WrappedContext(this, inflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return result;
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only if callSuperOnDestroy returns normally; getPeer and onAttach then throw.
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
        // Null while the superclass has no context, otherwise the cached wrapped context.
        return super.getContext() == null ? null : getWrappedContext();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceNode, boolean fromWrapper) {
        this.tracer.setTraceParent(traceNode, fromWrapper);
    }

    @Override
    public final FragmentPeer4 getPeer() {
        FragmentPeer4 peer = this.peer;
        // Before onAttach builds the peer, or after onDestroy, access fails with
        // IllegalStateException.
        if (peer == null) throw new IllegalStateException("peer() called before initialized.");
        if (destroyed) throw new IllegalStateException("peer() called after destroyed.");
        return peer;
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleHelper;
    }

    @Override
    public final Class getPeerClass() {
        return FragmentPeer4.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
