/*
 * Fragment that shows the communities card stream and wraps its lifecycle callbacks in trace
 * sections. onAttach(Context) builds a FragmentPeer3 once from the injected component and
 * registers a traced lifecycle observer. onCreate, onCreateView and onStart then reach the
 * controller, context and fragment through getPeer, which throws before that attach and after
 * onDestroy. onCreateView sizes the grid and page size from display metrics. onStart announces the
 * squares destination and help context to the host. Once destroyed, an instance refuses to be
 * attached again.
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

public final class CommunitiesFragment extends HostedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner,
        Tracked {
    /**
     * Returned by getLifecycle and wrapped by the traced observer registered in onAttach(Context).
     */
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
    /**
     * Null until onAttach(Context) builds it, and never replaced after that.
     */
    private FragmentPeer3 peer;
    /**
     * Created lazily by getWrappedContext and then reused.
     */
    private Context context;
    /**
     * Set by onDestroy. After that, getPeer and onAttach(Context) both throw.
     */
    private boolean destroyed;

    @Deprecated
    public CommunitiesFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The section opened here is ended on both the normal and the exceptional path. If ending
        // it fails while an exception is already propagating, that second failure is attached as
        // suppressed and the original exception is rethrown. The other traced callbacks repeat
        // this shape.
        this.tracer.beginSection();
        ViewGroup root;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // getPeer only succeeds once onAttach(Context) has built the peer.
            FragmentPeer3 peer = getPeer();
            root = (ViewGroup) inflater.inflate(2131624590, container, false);
            Resources resources = ((Context) peer.context).getResources();
            int paddingTop = resources.getDimensionPixelSize(2131166656);
            int paddingBottom = resources.getDimensionPixelSize(2131166658);
            int paddingVertical = resources.getDimensionPixelSize(2131166656);
            int paddingHorizontal = resources.getDimensionPixelSize(2131166654);
            int cardMargin = resources.getDimensionPixelSize(2131166657);
            int maxPadding = resources.getDimensionPixelSize(2131166660);
            int divider = resources.getDimensionPixelSize(2131166655);
            int minColumnWidth = resources.getDimensionPixelSize(2131167551);
            DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2((Context) peer.context);
            float screenWidth = metrics.widthPixels;
            // Worked example: a screen 1080 wide with a minimum column width of 400 gives
            // floor(2.7) = 2 columns, each round(540) = 540 wide. With a card height of 300 and a
            // screen height of 1920, 1920 / 300 truncates to 6, so numCards = 4 * 6 = 24.
            int numColumns = (int) Math.floor(screenWidth / minColumnWidth);
            int columnWidth = Math.round(screenWidth / numColumns);
            CardView2 cardView = new CardView2(inflater.getContext(), null);
            // This CardView2 is created only to measure the item height for the computed column
            // width.
            int cardHeight = cardView.getPeer().getItemHeight(columnWidth);
            // Enough cards to fill the screen twice over
            int numCards = (numColumns + numColumns) * (metrics.heightPixels / cardHeight);
            StreamViewManager view = (StreamViewManager) peer.controller;
            view.setSpanCountAndMargins(numColumns, paddingTop, paddingBottom, paddingVertical, paddingHorizontal);
            ((StreamViewManager) peer.controller).setPageSize(numCards);
            // Prefetch is only ever raised to the page size, never lowered.
            if (((StreamViewManager) peer.controller).prefetchCount < numCards) {
                view = (StreamViewManager) peer.controller;
                view.prefetchCount = numCards;
            }
            View recyclerView = root.findViewById(R.id.recyclerview);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            ViewGroup.MarginLayoutParams margins;
            // Other layout params are wrapped in new MarginLayoutParams, which keeps their width
            // and height so that margins can be set.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                margins = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                margins = new ViewGroup.MarginLayoutParams(layoutParams);
            }

            // Left and right get cardMargin, top gets maxPadding and bottom gets divider.
            margins.setMargins(cardMargin, maxPadding, cardMargin, divider);
            recyclerView.setLayoutParams(margins);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return root;
    }

    @Override
    public final void onAttach(Activity activity) {
        // This Activity overload only traces the super call. The peer is built in the Context
        // overload.
        this.tracer.beginSection();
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

    @Override
    public final void startActivity(Intent args) {
        // A trace is attached only when ActivityUtil.isIntentForPackage accepts the intent against
        // the application context.
        if (ActivityUtil.isIntentForPackage(args, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(args);
        }
        super.startActivity(args);
    }

    public final void startActivitySafely(Intent args) {
        // Goes through the overridden startActivity, which runs the same check again before
        // calling super.
        if (ActivityUtil.isIntentForPackage(args, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(args);
        }
        startActivity(args);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on the first call from super.getContext() and returned unchanged after that.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final FragmentPeer3 getPeer() {
        // Before the peer exists, and after onDestroy, this throws instead of returning a stale or
        // missing peer.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed instance rejects attachment, so a new fragment instance is needed.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new "
                        + "Fragment instance.");
            } else {
                super.onAttach(context);
                // The peer and the observer are created together, only on the first attach, so
                // neither is created twice.
                if (this.peer == null) {
                    Object entryPoint;
                    try {
                        // A ClassCastException from component lookup is rethrown as
                        // IllegalStateException that keeps the cause.
                        entryPoint = this.generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points "
                                + "specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }

                    FragmentComponent component = (FragmentComponent) entryPoint;
                    Activity activity = component.activityProvider.getActivity();
                    StreamViewManager controller = (StreamViewManager) component.streamViewManagerProvider.get();
                    StatusViewController statusViewController = (StatusViewController) component.statusViewControllerProvider.get();
                    ProtoStreamSource protoStreamSource = (ProtoStreamSource) component.streamSourceProvider.get();
                    Fragment hostFragment = component.fragment;
                    // The component's fragment must be a CommunitiesFragment, or setup stops here.
                    if (!(hostFragment instanceof CommunitiesFragment)) {
                        throw new IllegalStateException(Utils.wrongTypeMessage(hostFragment, FragmentPeer3.class, "Attempt to inject a "
                                + "Fragment wrapper of type "));
                    }

                    CommunitiesFragment fragment = (CommunitiesFragment) hostFragment;
                    fragment.getClass();
                    SquareHostComponent hostComponent = component.squareHostComponent();
                    SquareTaskHelper taskHelper = component.taskHelper();
                    CommentActionPresenter commentActionPresenter = (CommentActionPresenter) component.commentActionPresenterProvider.get();
                    StreamConfig streamConfig = (StreamConfig) component.streamConfigProvider.get();
                    // Constructing the peer also configures the controller, status view, task
                    // helper and host component.
                    this.peer = new FragmentPeer3(activity, controller, statusViewController, protoStreamSource, fragment, hostComponent,
                            taskHelper);
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
                }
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
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // The inflater is cloned twice: first into the component context wrapper, then into a
            // WrappedContext around that clone.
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
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            // Super runs first. The action bar title is then set through the peer's fragment,
            // which requires the peer to exist.
            callSuperOnCreate(savedInstanceState);
            ((Fragment) this.getPeer().fragment).getActivity().getActionBar().setTitle(2132020242);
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
    public final void onDestroy() {
        // The scope closes even if super throws, but destroyed is set only when callSuperOnDestroy
        // returns normally.
        try (TraceScope scope = this.tracer.beginScope()) {
            callSuperOnDestroy();
            this.destroyed = true;
        }

    }

    @Override
    public final Context getContext() {
        // Returns null while super has no context, and otherwise the cached wrapper.
        return super.getContext() == null ? null : this.getWrappedContext();
    }

    @Override
    public final void onStart() {
        this.tracer.beginSection();
        try {
            callSuperOnStart();
            FragmentPeer3 peer = this.getPeer();
            // The navigation config marks SQUARES as the selected destination and carries a color
            // and a style resource.
            NavigationConfigBuilder actionConfig = NavigationConfig.builder();
            actionConfig.setDestination(Destination.SQUARES);
            actionConfig.setSelected(true);
            actionConfig.setColor(2131102448);
            actionConfig.setStyle(2132084110);
            // Tells the host, on every start, that the squares destination is shown and which
            // help context applies.
            Events.send(actionConfig.build(), (Fragment) peer.fragment);
            Events.send(HelpContextEvent.create("android_communities_gmh"), (Fragment) peer.fragment);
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
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode event, boolean value) {
        this.tracer.setTraceParent(event, value);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return FragmentPeer3.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Component management is delegated to TikTokFragmentPeer for this fragment.
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
