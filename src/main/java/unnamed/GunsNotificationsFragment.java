/*
 * Fragment shell for the notifications screen that runs most lifecycle callbacks inside a trace
 * section and hands the real work to a GunsNotificationsFragmentPeer. onAttach(Context) builds the
 * peer once from the injected component, and every later callback reaches it through getPeer(),
 * which throws before that attach or after onDestroy. onCreateView fills the peer's view fields,
 * onViewCreated registers the event listeners that drive the peer, and onStart announces the
 * notifications destination. Contexts and inflaters handed out are wrapped so that lookups from
 * inflated views resolve through this fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.HashSet;
import java.util.Locale;

public final class GunsNotificationsFragment extends InjectableGunsNotificationsFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built once in attachContext; stays null until then, and getPeer() refuses to hand it out before
     * that or after destroy.
     */
    private GunsNotificationsFragmentPeer peer;

    /**
     * Lazily built by getWrappedContext on first use and then reused for every later call.
     */
    private Context context;
    /**
     * Set only by destroy; once true, getPeer() throws and attachContext rejects any new attach, so
     * an instance is single-use.
     */
    private boolean destroyed;
    @Deprecated
    public GunsNotificationsFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater i = getBaseLayoutInflater(savedInstanceState);
            // The base inflater is cloned twice: first over a component context wrapper tied to
            // this fragment, then over a WrappedContext around that clone. Views inflated with the
            // result see both layers.
            LayoutInflater wrapped = i.cloneInContext(ComponentContextManager.createContextWrapper(i, GunsNotificationsFragment.this));
            inflater = wrapped.cloneInContext(new WrappedContext(GunsNotificationsFragment.this, wrapped));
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.beginSection();
        View view;
        try {
            // The base creation runs before getPeer() is touched, so the peer's views are assigned
            // only after the superclass has set up its own state.
            callSuperOnCreateView(inflater, container, savedInstanceState);
            GunsNotificationsFragmentPeer fragmentPeer = getPeer();
            // attachToRoot is false, so the container only supplies layout params and the view is
            // returned unattached for the fragment machinery to add.
            view = inflater.inflate(2131624371, container, false);
            Context context = view.getContext();
            fragmentPeer.recyclerView = (RecyclerView) view.findViewById(2131429341);
            fragmentPeer.recyclerView.addItemDecoration(new DividerItemDecoration(context));
            LinearLayoutManager manager = new LinearLayoutManager();
            fragmentPeer.recyclerView.setLayoutManager(manager);
            // The list controller tracks positions through the same layout manager that is set on
            // the RecyclerView. It is given the tracker before attach, so attach already has it.
            fragmentPeer.listController.positionTracker = new LayoutPositionTracker(manager);
            fragmentPeer.listController.attach(fragmentPeer.recyclerView);
            fragmentPeer.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(2131428954);
            // The pull-to-refresh callback goes through loaderStore under the "force_refresh" key
            // instead of being set directly on the layout.
            fragmentPeer.swipeRefreshLayout.setOnRefreshListener(fragmentPeer.loaderStore.wrapRefreshListener(new DelegatingRunnable(fragmentPeer, 2), "force_refresh"));
            DismissNotificationsHelper helper = fragmentPeer.viewHolder;
            RecyclerView recyclerView = fragmentPeer.recyclerView;
            SwipeRefreshLayout swipeRefreshLayout = fragmentPeer.swipeRefreshLayout;
            // The dismiss helper gets the same RecyclerView and SwipeRefreshLayout the peer holds,
            // so both act on the one pair of views.
            helper.recyclerView = recyclerView;
            helper.swipeRefreshLayout = swipeRefreshLayout;
            fragmentPeer.emptyView = view.findViewById(2131428199);
            MediaView mediaView = (MediaView) fragmentPeer.emptyView.findViewById(2131428531);
            // The empty-state media plays once, with no fade-in and no placeholder image;
            // ColorDrawable(0) is fully transparent.
            mediaView.setMediaRef(BannerPhoto.create(context, context.getString(2132017990), 4));
            mediaView.showPlaceholder = false;
            mediaView.setFlags(4);
            mediaView.loops = 1;
            Drawable drawable = mediaView.mediaDrawable;
            // The mode is set only when the current drawable is a MediaDrawable; any other
            // drawable is left as is.
            if (drawable instanceof MediaDrawable) {
                ((MediaDrawable) drawable).mode = 1;
            }
            mediaView.fadeIn = false;
            mediaView.setPlaceholderDrawable(new ColorDrawable(0));
            fragmentPeer.emptyView.setOnClickListener(new MediaViewRestartClick(mediaView));
            Bundle arguments = fragmentPeer.fragment.getArguments();
            // The "initial_load" flag is stored in the fragment's own arguments. The scroll to the
            // top therefore happens only on a recreate from saved state, and at most once per
            // arguments bundle.
            if (savedInstanceState != null && !arguments.getBoolean("initial_load", false)) {
                fragmentPeer.recyclerView.scrollToPosition(0);
                arguments.putBoolean("initial_load", true);
            }
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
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
        return view;
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            GunsNotificationsFragmentPeer fragmentPeer = getPeer();
            Intent intent = fragmentPeer.fragment.getActivity().getIntent();
            // A launch from the system tray while the saved filter is OTHER switches the saved
            // filter to IMPORTANT before the screen is built.
            if (intent.getBooleanExtra("from_system_tray", false) && fragmentPeer.getMenuOption() == NotificationFilter.OTHER) {
                fragmentPeer.saveMenuOption(NotificationFilter.IMPORTANT);
            }
            fragmentPeer.eventLogger.log(GunsNotificationsFragmentPeer.createActivityEvent());
            // The extra is removed after it is read, so a later onCreate on the same activity
            // intent does not redo the tray switch.
            intent.removeExtra("from_system_tray");
            fragmentPeer.fragment.getActivity().setTitle(2132019314);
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // The view is stored on the holder found for this fragment's context before any
            // listener is registered.
            Preconditions.viewHolderFor(getContext()).view = view;
            Class<DataRefreshedEvent> eventClass = DataRefreshedEvent.class;
            GunsNotificationsFragmentPeer fragmentPeer = getPeer();
            // Listeners are registered before the superclass's onViewCreated runs. The numeric
            // argument picks which action each dispatcher runs on the peer.
            Events.listen(this, eventClass, new ActionDispatcher(fragmentPeer, 19));
            Events.listen(this, GunsErrorEvent.class, new ActionDispatcher(fragmentPeer, 20));
            Events.listen(this, AbstractHighlightsSource.class, new SwitchActionHandler(fragmentPeer, 1));
            Events.listen(this, ItemSelectedEvent.class, new SwitchActionHandler(fragmentPeer, 0));
            Events.listen(this, ScrollToTopEvent.class, new SwitchActionHandler(fragmentPeer, 2));
            Events.listen(this, NotificationAction.class, new NotificationActionHandler(fragmentPeer));
            callSuperOnViewCreated(view, savedInstanceState);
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
    public final void onResume() {
        // onResume is traced with a scope object that is closed on both paths, rather than with a
        // section.
        final TraceScope bgTrace = tracer.beginScope();
        try {
            callSuperOnResume();
            GunsNotificationsFragmentPeer fragmentPeer = getPeer();
            HashSet ids = fragmentPeer.dataService.pendingKeys;
            // Takes a snapshot of the pending keys. The delayed task gets a fixed array, so later
            // changes to the set do not reach it.
            String[] idArray = (String[]) ids.toArray(new String[ids.size()]);
            // The follow-up is posted 500 ms later on the RecyclerView, and only when the UNREAD
            // filter is active and at least one key is pending.
            if (fragmentPeer.getMenuOption() == NotificationFilter.UNREAD && idArray.length > 0) {
                fragmentPeer.recyclerView.postDelayed(new PendingNavigation(fragmentPeer, idArray, 15), 500L);
            }
            GunsNotificationsFragment fragment = fragmentPeer.fragment;
            // Sends an accessibility announcement on every resume, not only the first.
            fragment.getView().announceForAccessibility(fragment.getString(2132019313));
        } catch (Throwable e) {
            try {
                bgTrace.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        bgTrace.close();
    }

    @Override 
    public final void onStart() {
        tracer.beginSection();
        try {
            callSuperOnStart();
            // The result is unused; the call throws if the peer is missing or the fragment is
            // destroyed, and so stops onStart before it announces the destination.
            getPeer();
            initNotificationChannel();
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
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnActivityCreated(savedInstanceState);
            // Runs after the base step; getPeer().recyclerView is assigned in createView, so this
            // depends on the view already existing.
            getPeer().recyclerView.setItemAnimator(null);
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
    public final GunsNotificationsFragmentPeer getPeer() {
        // Reads the field once, so both checks work on the same reference.
        GunsNotificationsFragmentPeer peer = this.peer;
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
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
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

    @Override
    public final void onDestroy() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // The flag is set only after the superclass's destroy returns. If that throws, the
            // fragment is not marked destroyed.
            destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Class getPeerClass() {
        return GunsNotificationsFragmentPeer.class;
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Wraps the superclass context on first call. If that context is null then, the null is
        // wrapped and kept.
        if (context == null) {
            context = new WrappedContext(GunsNotificationsFragment.this, super.getContext());
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // After onDestroy, any new attach is refused, whatever the peer's state.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its lifecycle observer are built only on the first attach; any later
            // attach before destroy reuses them.
            if (peer == null) {
                Object entryPoint;
                try {
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent component = (FragmentComponent) entryPoint;
                Fragment fragment = component.fragment;

                // The component's fragment must be this class; any other type is rejected with a
                // message built from its type.
                if (!(fragment instanceof GunsNotificationsFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, GunsNotificationsFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                GunsNotificationsFragment fragment2 = (GunsNotificationsFragment) fragment;

                // Throws a NullPointerException if the cast fragment is null.
                fragment2.getClass();

                ProfileData dataGeneratedProfile = component.parentComponent.profileData();
                AccountStore dataGeneratedAccountStore = (AccountStore) component.accountComponent.accountStoreProvider.get();
                MenuNavigator dataGeneratedMenuNavigator = component.activityComponent.menuNavigator();
                DismissNotificationsHelper dataGeneratedDismissNotificationsHelper = (DismissNotificationsHelper) component.viewHolderProvider.get();
                GunsDataService dataGeneratedGunsDataService = (GunsDataService) component.dataServiceProvider.get();
                // LabelListener is looked up by class in the registry of the account component's
                // activity, not taken from a provider.
                LabelListener dataGeneratedLabelListener = ComponentRegistry.get(component.accountComponent.activity(), LabelListener.class);
                Activity activity = component.activityComponent.activity();
                // The card provider gets fresh profileData and data-service instances from the component
                // rather than reusing the locals above.
                NotificationCardProvider dataGeneratedMenuState = new NotificationCardProvider(activity, component.parentComponent.profileData(), (GunsDataService) component.dataServiceProvider.get());
                MenuDelegateBuilder dataGeneratedMenuDelegateBuilder = component.menuDelegateBuilder();
                ActionLogger dataGeneratedActionLogger = component.actionLogger();
                ListController dataGeneratedListController = component.listController();
                SquareHostComponent dataGeneratedSquareHostComponent = component.squareHostComponent();
                ListenerTracer dataGeneratedItemLookup = component.listenerTracer();
                // The arguments must keep the order of the peer constructor's parameters, because
                // several of them share supertypes only by position.
                peer = new GunsNotificationsFragmentPeer(
                        fragment2,
                        dataGeneratedProfile,
                        dataGeneratedAccountStore,
                        dataGeneratedMenuNavigator,
                        dataGeneratedDismissNotificationsHelper,
                        dataGeneratedGunsDataService,
                        dataGeneratedLabelListener,
                        dataGeneratedMenuState,
                        dataGeneratedMenuDelegateBuilder,
                        dataGeneratedActionLogger,
                        dataGeneratedListController,
                        dataGeneratedSquareHostComponent,
                        dataGeneratedItemLookup
                );
                // Added inside the first-attach branch, so the traced lifecycle observer is
                // registered once per instance.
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
    public final LifecycleTracer getLifecycle() {
        return lifecycleRegistry;
    }

    public final void handleNewIntent(Intent intent) {
        // The trace is attached only when the intent targets this app's package; the start itself
        // goes to the superclass either way.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context; otherwise it returns the cached wrapped
        // context.
        return super.getContext() == null ? null : getWrappedContext();
    }

    /**
     * Created with the instance and returned by getLifecycle; onAttach adds the traced observer to
     * it.
     */
    private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    public final void setTraceParent(TraceNode account, boolean force) {
        tracer.setTraceParent(account, force);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Intents for this app's package are traced here, then the start is handed to
        // handleNewIntent, which runs its own package check before starting.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        handleNewIntent(intent);
    }

    /** Tells the host, as the fragment starts, that the notifications destination is shown. */
    public final void initNotificationChannel() {
        tracer.beginSection();
        try {
            GunsNotificationsFragmentPeer fragmentPeer = getPeer();
            // Two events are sent to the fragment in order: a navigation config that marks
            // NOTIFICATIONS selected, with a style and color, then a help context event with a
            // fixed key.
            NavigationConfigBuilder builder = NavigationConfig.builder();
            builder.setDestination(Destination.NOTIFICATIONS);
            builder.setSelected(true);
            builder.setStyle(2132084110);
            builder.setColor(2131102448);
            Events.send(builder.build(), fragmentPeer.fragment);
            Events.send(HelpContextEvent.create("android_nots_gmh"), fragmentPeer.fragment);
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
        // The locale comes from the extras read by ActivityUtil for this fragment.
        return ActivityUtil.getLocaleExtra(this);
    }
}
