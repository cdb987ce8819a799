/*
 * Hosts the squares home screen, a tabbed pager whose start tab comes from an intent extra or from
 * a saved per-account value, and writes the current tab back when state is saved. Lifecycle
 * callbacks delegate to a SquaresHomePeer that onAttach builds once from the injected component,
 * and later callbacks reach it through getPeer, which fails before attach and after destroy.
 * Nearly every callback opens a trace section first and ends it on both the normal and the
 * throwing path, adding any failure from ending it as suppressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.social.collexions.impl.SlidingTabLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SquaresHomeFragment extends SquaresHomeFragmentBase
        implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach builds it; it is never replaced, because onAttach only builds
     * it while it is null.
     */
    private SquaresHomePeer peer;
    private Context wrappedContext;
    /**
     * Set in onDestroy after the superclass call. Once it is true, getPeer and onAttach both
     * throw, so an instance cannot be reused.
     */
    private boolean destroyed;
    private final LifecycleTracer traceLifecycle;

    @Deprecated
    public SquaresHomeFragment() {
        this.traceLifecycle = new LifecycleTracer(this);
        AndroidUtil.warnDeprecated();
    }

    /**
     * A callback reached before onAttach or after onDestroy fails here with IllegalStateException
     * instead of working on a missing or stale peer.
     */
    @Override
    public final SquaresHomePeer getPeer() {
        SquaresHomePeer localPeer = this.peer;
        if (localPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return localPeer;
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();

        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            // The base onAttach runs first, so the context wrapper and injection are in place
            // before the component is read below.
            super.onAttach(context);
            if (this.peer == null) {
                Object generatedComponentObj;
                try {
                    generatedComponentObj = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                Activity activity = ((FragmentComponent) generatedComponentObj).activityComponent.activity();
                Object frag = ((FragmentComponent) generatedComponentObj).fragment;
                // The component's fragment must be of this type; any other instance stops
                // attachment with an error that names the expected peer class.
                if (!(frag instanceof SquaresHomeFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(frag, SquaresHomePeer.class, "Attempt to inject a Fragment wrapper of type "));
                }

                SquaresHomeFragment fragment = (SquaresHomeFragment) frag;
                fragment.getClass();

                Initializer bridge = new Initializer();
                AccountStore accountStore = (AccountStore) ((FragmentComponent) generatedComponentObj).activityComponent.accountStoreProvider.get();
                ProfileData accountProvider = ((FragmentComponent) generatedComponentObj).accountComponent.profileData();
                TabPreferences prefs = new TabPreferences(accountStore, accountProvider);
                SquareHostComponent hostComponent = ((FragmentComponent) generatedComponentObj).squareHostComponent();
                ToolbarConfig actionBarConfig = ((FragmentComponent) generatedComponentObj).toolbarConfig();
                LoaderStore loaderStore = ((FragmentComponent) generatedComponentObj).loaderStore();
                ViewImpressionLogger impressionLogger = ((FragmentComponent) generatedComponentObj).impressionLogger();
                this.peer = new SquaresHomePeer(activity, fragment, bridge, prefs, hostComponent, actionBarConfig, loaderStore, impressionLogger);
                // The lifecycle observer is registered only together with the new peer, so a
                // repeated attach does not add a second observer.
                TracedFragmentLifecycle tracedLifecycle = new TracedFragmentLifecycle(this.tracer, this.traceLifecycle);
                this.lifecycleRegistry.addObserver(tracedLifecycle);
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();

        LayoutInflater inflaterWrapped;
        try {
            LayoutInflater inflater = super.getBaseLayoutInflater(bundle);
            // The inflater is cloned twice, first onto the component context wrapper and then onto
            // a WrappedContext around that clone, so inflated views see both layers.
            LayoutInflater inflaterContexted = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
            inflaterWrapped = inflaterContexted.cloneInContext(new WrappedContext(this, inflaterContexted));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
        return inflaterWrapped;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.beginSection();

        try {
            // The superclass onCreate runs before the peer is used. The pager adapter is created
            // here so that onCreateView can hand it to the pager.
            this.callSuperOnCreate(savedInstanceState);
            SquaresHomePeer localPeer = this.getPeer();
            localPeer.fragment.requireActivity().setTitle(2132020242);
            localPeer.pagerAdapter = new PromotionPagerAdapter(localPeer.context, localPeer.fragment, 1);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();

        View result;
        try {
            this.callSuperOnCreateView(inflater, container, savedInstanceState);
            SquaresHomePeer localPeer = this.getPeer();
            View view = inflater.inflate(2131624584, container, false);
            localPeer.pager = (ViewPager) view.findViewById(2131428756);
            localPeer.pager.setAdapter(localPeer.ui.createAdapter(localPeer.pagerAdapter));
            Intent intent = localPeer.fragment.requireActivity().getIntent();
            // A non-negative extra_tab_override wins, and the default of -1 falls through to the
            // saved tab. Example: an extra of 1 selects tab 1 without reading preferences. With no
            // extra, square_home_page_active_tab is read for the current account, or tab 0 is used
            // if that account is not present.
            int tabOverride = intent.getIntExtra("extra_tab_override", -1);
            if (tabOverride >= 0) {
                localPeer.pager.setCurrentItem(tabOverride);
            } else {
                int startTab = 0;
                TabPreferences prefs = localPeer.prefs;
                if (((AccountStore) prefs.accountStore).isAccountPresent(((ProfileData) prefs.accountProvider).accountId)) {
                    startTab = ((AccountStore) prefs.accountStore).getAccount(((ProfileData) prefs.accountProvider).accountId).getInt2("square_home_page_active_tab", 0);
                }
                localPeer.pager.setCurrentItem(startTab);
            }

            SlidingTabLayout tabs = (SlidingTabLayout) view.findViewById(2131429237);
            tabs.setViewPager(localPeer.pager);
            tabs.tabSelectedListener = new SquaresHomeTabListener(localPeer);
            result = view;

            if (result == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
        return result;
    }

    @Override
    public final void onStart() {
        this.tracer.beginSection();

        try {
            this.callSuperOnStart();
            SquaresHomePeer localPeer = this.getPeer();
            NavigationConfigBuilder builder = NavigationConfig.builder();
            builder.setDestination(Destination.SQUARES);
            builder.setSelected(true);
            builder.setStyle(2132084156);
            builder.setColor(2131102443);
            Events.send(builder.build(), localPeer.fragment);
            Events.send(HelpContextEvent.create("android_communities_gmh"), localPeer.fragment);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
    }

    @Override
    public final void onDestroy() {
        // onDestroy uses a scope object closed on both paths instead of the begin and end calls
        // used elsewhere.
        final TraceScope scope = this.tracer.beginScope();

        try {
            this.callSuperOnDestroy();
            // The flag is set only if the superclass onDestroy returns normally; if that call
            // throws, the peer stays reachable.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        scope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();

        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        this.tracer.beginSection();

        try {
            super.onSaveInstanceState(outState);
            SquaresHomePeer localPeer = this.getPeer();
            TabPreferences prefs = localPeer.prefs;
            // The current item is read straight from the pager. It is stored only when the account
            // is present, and commit writes it so that onCreateView can read it back next time.
            int activeTab = localPeer.pager.mCurItem;
            if (((AccountStore) prefs.accountStore).isAccountPresent(((ProfileData) prefs.accountProvider).accountId)) {
                PreferencesEditor editor = ((AccountStore) prefs.accountStore).getAccountInfo(((ProfileData) prefs.accountProvider).accountId);
                editor.putInt("square_home_page_active_tab", activeTab);
                editor.commit();
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that the base class's generatedComponent creates lazily for this
        // fragment.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Trace data is attached to the intent only when AndroidUtil.shouldLog accepts it for the
        // application context.
        if (AndroidUtil.shouldLog(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracer.beginSection();

        try {
            // The view is recorded in the holder for this fragment's context before the listener
            // is registered and before the superclass handler runs.
            Preconditions.viewHolderFor(this.getContext()).view = view;
            Class<ReloadEvent> relinquishLister = ReloadEvent.class;
            SquaresHomePeer peer = this.getPeer();
            ReshareEventDispatcher listener = new ReshareEventDispatcher(peer, 10);
            // ReloadEvent is routed to the peer through a ReshareEventDispatcher, registered
            // before the superclass onViewCreated runs.
            Events.listen(this, relinquishLister, listener);
            this.callSuperOnViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }

        TraceSection.end();
    }

    public final void startWithIntent(Intent intent) {
        if (AndroidUtil.shouldLog(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // This goes through this class's startActivity, which repeats the shouldLog check before
        // delegating.
        this.startActivity(intent);
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the base getContext does; otherwise it returns the WrappedContext
        // layered over the base class's wrapper.
        return super.getContext() == null ? null : this.getWrappedContext();
    }

    @Override
    public final Class getPeerClass() {
        return SquaresHomePeer.class;
    }

    @Override
    public final Locale getLocale() {
        return AndroidUtil.localeOf(this);
    }

    @Override
    public final void setTraceParent(TraceNode layerId, boolean freeze) {
        this.tracer.setTraceParent(layerId, freeze);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.traceLifecycle;
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created once from the base context; later calls return the same object even if the base
        // context changes.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }

        return this.wrappedContext;
    }
}
