/*
 * Hosts the recommended squares grid as an injected fragment. On first attach it pulls
 * dependencies from its generated component and builds a peer, which later callbacks read through
 * getPeer. Creating the view sizes the grid from the display so one page covers about two screens
 * of cards, and it sets margins on the options row. The attach, create, inflater and view
 * callbacks run inside a trace section that is ended exactly once, whether the body returns or
 * throws. Outgoing intents aimed at this app carry the current trace.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment shell that wires a RecommendedSquaresFragmentPeer at attach time and delegates layout
 * and menu work to it; the peer is usable only between the first onAttach and onDestroy.
 */
public final class RecommendedSquaresFragment2 extends HiltComponentFragment3 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Set on the first onAttach(Context) and never cleared; reads go through getPeer, which guards
     * it.
     */
    private RecommendedSquaresFragmentPeer peer;
    /**
     * Returned by getLifecycle in place of the fragment's own lifecycle.
     */
    private final LifecycleTracer fragmentTracer = new LifecycleTracer(this);
    /**
     * Created lazily by getWrappedContext and then reused for every later getContext call.
     */
    private Context wrappedContext;
    /**
     * Set in onDestroy; after that both getPeer and any new attach throw.
     */
    private boolean destroyed;

    @Deprecated
    public RecommendedSquaresFragment2() {
        // Instances of this fragment may only be constructed on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // getPeer throws unless onAttach has already built the peer, which normal lifecycle
            // order guarantees here.
            RecommendedSquaresFragmentPeer peer = getPeer();
            view = inflater.inflate(R.layout.grid_view_fragment, container, false);
            Resources r = peer.context.getResources();
            // Horizontal padding uses the card gap on both sides; the other paddings and margins
            // are read from dimension resources by id.
            int padding_left = r.getDimensionPixelSize(R.dimen.card_gap);
            int padding_top = r.getDimensionPixelSize(2131166658);
            int padding_right = r.getDimensionPixelSize(R.dimen.card_gap);
            int padding_bottom = r.getDimensionPixelSize(2131166654);
            int options_padding_side = r.getDimensionPixelSize(2131166657);
            int options_padding_top = r.getDimensionPixelSize(2131166659);
            int options_padding_bottom = r.getDimensionPixelSize(2131166655);
            int min_card_width = r.getDimensionPixelSize(R.dimen.square_list_card_width);
            DisplayMetrics displayMetrics = ActivityUtil.getDisplayMetrics2(peer.context);
            float width = displayMetrics.widthPixels;
            // Columns are the whole number of minimum-width cards that fit, and cards then stretch
            // to share the width evenly. For example, width 1080 with a 500 px minimum gives 2
            // columns of 540 px.
            int numColumns = (int) Math.floor(width / min_card_width);
            int cardWidth = Math.round(width / numColumns);
            // A throwaway card view measures the item height for that width, and rows round up so
            // a partial row still counts. For example, height 400 on a 1920 px screen gives 5
            // rows.
            int height = new CardView2(inflater.getContext(), null).getPeer().getItemHeight(cardWidth);
            int rowCount = (int) Math.ceil((float) displayMetrics.heightPixels / height);
            peer.listView.setSpanCountAndMargins(numColumns, padding_left, padding_top, padding_right, padding_bottom);
            // A page holds two screens of cards: with 2 columns and 5 rows that is (2 + 2) * 5 =
            // 20 items.
            int pageSize = (numColumns + numColumns) * rowCount;
            peer.listView.setPageSize(pageSize);
            // Keep the prefetch size at least one page.
            if (peer.listView.prefetchCount < pageSize) {
                peer.listView.prefetchCount = pageSize;
            }
            View optionsLayout = view.findViewById(R.id.square_list_options_row);
            ViewGroup.LayoutParams params = optionsLayout.getLayoutParams();
            // Params of any other type are wrapped so margins can be set; the side margin goes on
            // both left and right.
            ViewGroup.MarginLayoutParams layout_params = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
            layout_params.setMargins(options_padding_side, options_padding_top, options_padding_side, options_padding_bottom);
            optionsLayout.setLayoutParams(layout_params);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }
            throw e;
        }
        // On the normal path the section is ended here instead, so it ends exactly once either
        // way.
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
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        RecommendedSquaresFragmentPeer peer = getPeer();
        // The refresh item must already be in the menu, since findItem returns null otherwise; its
        // click is routed to the peer by the listener.
        menu.findItem(R.id.menu_square_refresh).setOnMenuItemClickListener(new MenuItemClickListener(peer, 1)).setVisible(true);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents for this app's own package get the trace attached; intents for other apps
        // go out unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    public final void startActivityChecked(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on the first call from the fragment's base context; later calls return the same
        // wrapper.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final RecommendedSquaresFragmentPeer getPeer() {
        // Fails fast when used before onAttach or after onDestroy rather than returning a
        // stale or null peer.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // destroyed is set in onDestroy, so a second attach of the same instance is
            // rejected.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its lifecycle observer are created only on the first pass; a later pass
            // keeps the existing peer.
            if (peer == null) {
                Object componentObject;
                try {
                    componentObject = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent component = (FragmentComponent) componentObject;
                Fragment fragmentInstance = component.fragment;
                // The component's fragment must be this wrapper type; any other type is rejected
                // before a peer is wired to it.
                if (!(fragmentInstance instanceof RecommendedSquaresFragment2)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragmentInstance, RecommendedSquaresFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                RecommendedSquaresFragment2 fragment = (RecommendedSquaresFragment2) fragmentInstance;
                Activity activity = component.activityProvider.getActivity();
                ProfileData profileData = component.accountComponent.profileData();
                StreamViewManager streamViewManager = (StreamViewManager) component.streamViewManagerProvider.get();
                StatusViewController statusViewController = (StatusViewController) component.statusViewControllerProvider.get();
                FeedRequestFunction feedRequestFunction = (FeedRequestFunction) component.feedRequestFunctionProvider.get();
                component.initialize();
                IntentFactoryApi intentFactory = component.accountComponent.intentFactoryApi();
                CommentActionPresenter commentActionPresenter = (CommentActionPresenter) component.commentActionPresenterProvider.get();
                ExtraCache extraCache = (ExtraCache) component.cacheProvider.get();
                SquareHostComponent squareHostComponent = component.squareHostComponent();
                component.ensureInitialized();
                // The host activity is passed as the peer's Context, so peer.context is the
                // activity, not this fragment's wrapped context.
                peer = new RecommendedSquaresFragmentPeer(fragment, activity, profileData, streamViewManager, statusViewController, feedRequestFunction, intentFactory, squareHostComponent);
                // The observer receives both tracers and is registered once, together with the
                // peer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, fragmentTracer));
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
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
            // The inflater is cloned twice: first onto a component context wrapper, then onto a
            // WrappedContext built from that first clone, so inflated views see both layers.
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            // As PromotionTabsFragment: the screen has menu items (its host's refresh, SquareHostMenu).
            getPeer().fragment.setHasOptionsMenu(true);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroyView() {
        // Uses a closeable scope rather than a section, with the same close-once handling on
        // failure.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnDestroyView();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The flag is set only after super.onDestroy returns, so getPeer still works during
        // superclass teardown.
        destroyed = true;
    }

    @Override
    public final Context getContext() {
        // Returns null while detached instead of wrapping a missing base context.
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
    public final void setTraceParent(TraceNode state, boolean applyToFragmentOnly) {
        tracer.setTraceParent(state, applyToFragmentOnly);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return fragmentTracer;
    }

    @Override
    public final Class getPeerClass() {
        return RecommendedSquaresFragmentPeer.class;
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
