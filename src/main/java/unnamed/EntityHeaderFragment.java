/*
 * Shows a square's post stream under a collapsing header, and keeps nearly all of its state in a
 * SquareStreamFragmentPeer that onAttach(Context) builds once from the injected FragmentComponent.
 * After attach, the lifecycle callbacks reach that peer through getPeer(), which throws before the
 * first attach and after onDestroy. onCreate sets the header title and starts the pull-refresh.
 * onCreateView inflates the layout and stores the swipe layout and header callbacks on the peer.
 * onActivityCreated subscribes them, and onStart and onResume drive the stream loader by its key.
 * Each lifecycle override opens a trace section or scope and closes it on both normal and
 * exceptional exit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/** Fragment showing a stream below a collapsing entity header. */
public final class EntityHeaderFragment extends TracedFragmentBase implements PeerAware,
        ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Returned by getLifecycle. onAttach(Context) also wraps it in a TracedFragmentLifecycle
     * observer and registers that observer on the base class's registry, which this field shadows.
     */
    private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
    @Deprecated
    public EntityHeaderFragment() {
        // The constructor only performs the thread check; the peer is not created here but on the
        // first attach.
        ActivityUtil.checkMainThread();
    }
    @Deprecated
    static EntityHeaderFragment newInstance(SquareStreamArgs args) {
        // The fragment is built empty and its args are stored through ContextUnwrapper.
        // onAttach(Context) later reads the component's arguments back as a SquareStreamArgs.
        EntityHeaderFragment fragment = new EntityHeaderFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.putArgument(fragment, args);
        return fragment;
    }

    /**
     * Built lazily by getWrappedContext and reused for every later getContext call.
     */
    private Context wrappedContext;
    /**
     * Set in onDestroy and never cleared; afterwards getPeer() throws and a new attach is rejected.
     */
    private boolean destroyed;
    /**
     * Stays null until the first onAttachContext; getPeer() throws until then.
     */
    private SquareStreamFragmentPeer peer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // This runs after onAttach(Context) and onCreate, so getPeer() already has a peer. The
        // layout is inflated with attachToRoot false because the fragment machinery adds the
        // returned view itself.
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            SquareStreamFragmentPeer peer = getPeer();
            view = inflater.inflate(2131624269, container, false);
            // The peer's activity is cast to ContainerActivity, so hosting this fragment in any
            // other activity type throws ClassCastException.
            ContainerActivity activity = (ContainerActivity) peer.contentBinder.getActivity();

            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(2131429312);
            CollapsingToolbarLayout collapsingToolbarLayout =
                    (CollapsingToolbarLayout) view.findViewById(2131429313);
            Toolbar toolbar = (Toolbar) view.findViewById(2131429314);

            activity.setToolbar(toolbar);

            // Action bar height plus one pixel.
            TypedValue typedValue = new TypedValue();
            // resolveAttribute returns false when the theme has no actionBarSize, and the scrim
            // trigger then keeps its default. Example: a 56dp bar at density 2.0 resolves to 112
            // px, so the trigger is set to 113 px.
            if (peer.context
                    .getTheme()
                    .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                collapsingToolbarLayout.setScrimVisibleHeightTrigger(1 + TypedValue.complexToDimensionPixelSize(
                        typedValue.data, peer.context.getResources().getDisplayMetrics()));
            }

            EntityHeaderView header = (EntityHeaderView) view.findViewById(2131429281);

            // Stored on the peer because onActivityCreated attaches the refresh listener to it, so
            // that method depends on this one having run first.
            peer.swipeLayout = (SwipeRefreshLayout) view.findViewById(2131429382);

            // The listener swaps the toolbar title and icons between the collapsed and expanded
            // states while the app bar scrolls.
            appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(peer, collapsingToolbarLayout, toolbar,
                    activity));

            // Rebuilt on every view creation around the new header view. onActivityCreated passes
            // it to navigator.subscribe.
            peer.headerCallback = new SquareHeaderCallbacks(peer, peer.binder,
                    peer.dataSink, header);

            ViewUtils2.setupClick(toolbar, new ActionSpec(ConstantsGroupX.DEFAULT_ACTION));

            peer.contentView.register(peer);
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            // The trace section is ended before rethrowing. If ending it also fails, that failure
            // is attached as suppressed so the original exception still propagates.
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // Reads peer.headerCallback and peer.swipeLayout, which onCreateView sets, so this
            // must follow onCreateView.
            callSuperOnActivityCreated(savedInstanceState);
            SquareStreamFragmentPeer peer = getPeer();
            peer.navigator.subscribe(peer.streamLoaderHelper, DurationUnit.FEW_MINUTES, peer.headerCallback);
            // Pull-to-refresh runs a DelegatingRunnable over the peer, wrapped by sectionAdapter
            // under the label refresh.
            peer.swipeLayout.setOnRefreshListener(peer.sectionAdapter.wrapRefreshListener(new DelegatingRunnable(peer, 10), "refresh"));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }
    @Override
    public final void onAttach(Activity activity) {
        // Only traces and forwards to the base class; the peer is built in onAttach(Context), not
        // here.
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    public final void onNewIntent(Intent intent) {
        // The current trace is attached only to intents that isIntentForPackage accepts for the
        // application context. Either way the intent is started through the base class.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }
    @Override
    public final void onStart() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnStart();
            SquareStreamFragmentPeer peer = getPeer();
            // The loader key is cast to String, so a key of any other type throws
            // ClassCastException here. onResume uses the same key for markStarted.
            peer.loaderFactory.loadStream((String) peer.streamLoader.getKey());
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }
    @Override
    public final void onResume() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnResume();
            SquareStreamFragmentPeer peer = getPeer();
            peer.loaderFactory.markStarted((String) peer.streamLoader.getKey());
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // The view is recorded on the holder for this fragment's context before the event
            // listeners are registered. The base callback is invoked last.
            Preconditions.viewHolderFor(getContext()).view = view;
            Class<KeyedItem> keyedItemClass = KeyedItem.class;
            SquareStreamFragmentPeer peer = getPeer();
            // Each of the five event types gets its own ActionHandler over the peer, distinguished
            // by the integer passed in (14 through 18).
            Events.listen(this, keyedItemClass, 
                    new ActionHandler(peer, 14));

            Events.listen(this, SquareEventAction.class,
                    new ActionHandler(peer, 15));

            Events.listen(this, SquareOptionEvent.class,
                    new ActionHandler(peer, 16));

            Events.listen(this, ChooserIntentFactory.class,
                    new ActionHandler(peer, 17));

            Events.listen(this, SquareLeaveEvent.class,
                    new ActionHandler(peer, 18));

            callSuperOnViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }
    @Override
    public final void startActivity(Intent intent) {
        // This repeats the package check and trace attach, then routes through onNewIntent, which
        // performs the base startActivity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        onNewIntent(intent);
    }
    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on first call around the base context and cached. getContext() returns it only
        // while the base context is non-null.
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }
    @Override
    public final void onAttach(Context context) {
        // The peer is built only once. A later attach while the peer is set only calls super, and
        // an attach after onDestroy throws before calling super.
        tracer.beginSection();
        try {
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (peer == null) {
                Object generated;
                try {
                    // Only a ClassCastException thrown inside generatedComponent is turned into
                    // the missing-entry-point error. The cast on the next statement lies outside
                    // this try.
                    generated = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                FragmentComponent component = (FragmentComponent) generated;
                // Dagger injection
                Activity activity = component.activityComponent.activity();

                // Arguments are parsed as a SquareStreamArgs proto using the app-level extension
                // registry from the component.
                SquareStreamArgs args = (SquareStreamArgs) IntentUtils.getProto(component.getArguments(),
                        "TIKTOK_FRAGMENT_ARGUMENT", SquareStreamArgs.DEFAULT_INSTANCE,
                        (ExtensionRegistry) component.appComponent.extensionRegistryProvider.get());
                Fragment fragment = component.fragment;
                // Injection requires the component's fragment to be this class; any other type is
                // rejected with a message built by Utils.wrongTypeMessage.
                if (!(fragment instanceof EntityHeaderFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment,
                            SquareStreamFragmentPeer.class,
                            "Attempt to inject a Fragment wrapper of type "));
                }
                EntityHeaderFragment hostFragment = (EntityHeaderFragment) fragment;
                hostFragment.getClass();

                ListenerTracer itemLookup = component.listenerTracer();

                StreamViewManager streamViewManager = (StreamViewManager) component.streamViewManagerProvider.get();
                // component.initialize() runs between groups of provider lookups, so the providers
                // read after each call see the state it sets up.
                component.initialize();
                StatusViewController statusViewController = (StatusViewController) component.statusViewControllerProvider.get();
                Provider2 dataProvider = component.squarePostsProvider;
                SquareStreamState flagUtils = (SquareStreamState) component.flagUtilsProvider.get();
                StreamDataManager dataManager = (StreamDataManager) component.parentComponent.streamDataManagerProvider.get();
                ListenableFetcher fetcher = (ListenableFetcher) component.fetcherProvider.get();
                DataSubscriber configStore = (DataSubscriber) component.dataSubscriberProvider.get();

                Activity ctx = component.activityComponent.activity();
                ImageRequestFactory imageRequesterFactory = 
                    (ImageRequestFactory) component.appComponent.imageRequestFactoryProvider.get();
                TracingContext tracingContext = 
                    (TracingContext) component.parentComponent.tracingContextProvider.get();
                Preferences preferences = 
                    (Preferences) component.preferencesProvider.get();

                DomainRestrictionPeer domainRestrictionPeer = component.domainRestriction();
                MediaIconLoader mediaIconLoader = component.mediaIconLoader();
                ClickHandlerFactory clickHandlerFactory = component.clickHandlerFactory();

                // CardBinder is built directly rather than taken from a provider. It combines the
                // activity, image factory, tracing context, preferences and three
                // component-supplied helpers.
                CardBinder cardBinder =
                    new CardBinder(ctx, imageRequesterFactory, tracingContext, preferences, 
                            domainRestrictionPeer, mediaIconLoader, clickHandlerFactory);

                FragmentRefreshController refreshController =
                    (FragmentRefreshController) component.refreshControllerProvider.get();
                NotificationChannelHelper notificationChannelHelper = 
                    (NotificationChannelHelper) component.notificationChannelHelperProvider.get();
                MenuNavigator navigator = (MenuNavigator) component.menuNavigatorProvider.get();
                ActionableToast toastUtils = 
                    (ActionableToast) component.appComponent.toastProvider.get();
                PullRefreshController streamPresenter = 
                    (PullRefreshController) component.streamPresenterProvider.get();
                OriginStreamTracker originStreamTracker = 
                    (OriginStreamTracker) component.originStreamTrackerProvider.get();
                SquareFragmentState fragmentState = 
                    (SquareFragmentState) component.stateProvider.get();

                component.initialize();

                CategoriesFragmentPeer categoriesPeer = 
                    (CategoriesFragmentPeer) component.categoriesPeerProvider.get();

                NavigationHelper navigationHelper = 
                        (NavigationHelper) component.navigationHelperProvider.get();

                SquareHeaderProvider headerProvider = 
                        (SquareHeaderProvider) component.headerProvider.get();

                SquareShareMenuPeer shareMenuPeer = 
                        (SquareShareMenuPeer) component.shareMenuProvider.get();

                CategoryMenuController categoryMenuPeer =
                        (CategoryMenuController) component.categoryMenuProvider.get();

                SquareSettingsMenuPeer settingsMenuPeer =
                        (SquareSettingsMenuPeer) component.settingsMenuProvider.get();
        
                SquareReportMenuPeer reportMenuPeer = 
                        (SquareReportMenuPeer) component.reportMenuProvider.get();

                SquareReshareMenuPeer reshareMenuPeer = 
                        (SquareReshareMenuPeer) component.reshareMenuProvider.get();

                SquareInviteByLinkFragmentPeer inviteMenuPeer = 
                        (SquareInviteByLinkFragmentPeer) component.inviteMenuProvider.get();

                SquareMenuFragmentPeer squareMenuPeer = 
                        (SquareMenuFragmentPeer) component.squareMenuProvider.get();

                SquareDeleteMenuController deleteMenuController = 
                        (SquareDeleteMenuController) component.deleteMenuProvider.get();

                SwitchSubscriptionMixin switchSubscriptionMixin = 
                        (SwitchSubscriptionMixin) component.switchMixinProvider.get();

                SubscriptionOptionSelectedMixin subscriptionOptionSelectedMixin = 
                        (SubscriptionOptionSelectedMixin) component.optionMixinProvider.get();

                UnreadPostCounter unreadPostCounter = 
                        (UnreadPostCounter) component.unreadCounterProvider.get();

                ActionLogger actionLogger = component.actionLogger();

                DeleteSquareEventListener deleteSquareEventListener = 
                        (DeleteSquareEventListener) component.deleteSquareListenerProvider.get();
                        
                CommentActionPresenter actionPresenter = 
                        (CommentActionPresenter) component.commentActionPresenterProvider.get();

                SquareActionPresenter squareActionPresenter =
                        (SquareActionPresenter) component.squareActionPresenterProvider.get();

                new ActionRouter(component.fragment, component.getComponentRegistrar(), 4, (char[]) null);
                component.initialize();
                SquareHostComponent hostComponent = component.squareHostComponent();
                Object peerLogger = SquareStreamFragmentPeer.LOGGER;

                // The peer is assigned only here, which makes the null check above run this
                // construction once per fragment instance.
                peer = new SquareStreamFragmentPeer(activity, args, hostFragment, itemLookup,
                        streamViewManager, statusViewController, dataProvider, flagUtils, dataManager,
                        fetcher, configStore, cardBinder, refreshController, navigator, toastUtils,
                        streamPresenter, originStreamTracker,
                        categoriesPeer, reportMenuPeer, reshareMenuPeer, inviteMenuPeer,
                        deleteMenuController, actionLogger,
                        deleteSquareEventListener, hostComponent
                );
                
                // The tracing observer is registered inside the creation branch, so a re-attach
                // with an existing peer does not add a second observer.
                super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater result;
        try {
            // The base inflater is cloned twice: first into the component context wrapper, then
            // into a WrappedContext around that clone. Views inflated through the result see both
            // wrappers.
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            LayoutInflater inflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            result = inflater.cloneInContext(new WrappedContext(this, inflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
        return result;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            SquareStreamFragmentPeer peer = getPeer();
            // Restored state wins over arguments. With a saved bundle the title comes from
            // category_id even if that value is null. Otherwise args.categoryId is used only when
            // the 2 bit of flags is set, e.g. flags 3 gives 3 & 2 = 2 and is used, while flags 1
            // gives 0 and the title is left as is.
            if (savedInstanceState != null) {
                peer.headerTitle.value = savedInstanceState.getString("category_id");
            } else if ((peer.args.flags & 2) != 0) {
                peer.headerTitle.value = peer.args.categoryId;
            }
            StreamProvider stream = (StreamProvider) peer.streamProvider.get();
            PullRefreshController pullRefresh = peer.pullRefresh;
            // The stream id is copied into pullRefresh before refresh() so the refresh targets
            // this stream. The same provider is then handed to listController.
            pullRefresh.streamId = stream.getStreamId();
            pullRefresh.refresh();

            peer.listController.setProvider(stream);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }
    @Override
    public final void onDestroy() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            // If the base teardown throws, destroyed stays false and getPeer() keeps working.
            callSuperOnDestroy();
            // Set after bindDestroy, so getPeer() still works during the base teardown.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        traceScope.close();
    }
    @Override
    public final Context getContext() {
        // Returns null while detached. Otherwise it returns the cached wrapper rather than the raw
        // base context.
        return super.getContext() == null ? null : getWrappedContext();
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
            // Saved under category_id, the key onCreate reads back when the fragment is recreated;
            // a null title is stored as null.
            outState.putString("category_id", getPeer().headerTitle.value);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }
    @Override
    public final SquareStreamFragmentPeer getPeer() {
        // Initialization is checked first, so before attach the error always reports the missing
        // peer.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }
    @Override
    public final Locale getLocale() {
        // The locale comes from ActivityUtil.getLocaleExtra for this fragment rather than from the
        // context's configuration.
        return ActivityUtil.getLocaleExtra(this);
    }
    @Override
    public final void setTraceParent(TraceNode eventContext, boolean optional) {
        // Trace parent state lives on the tracer; getTraceParent reads the same tracer field.
        this.tracer.setTraceParent(eventContext, optional);
    }
    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleRegistry;
    }
    @Override
    public final Class getPeerClass() {
        // Reports the peer type that onAttach(Context) constructs and getPeer returns.
        return SquareStreamFragmentPeer.class;
    }
    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
    @Override
    protected final ComponentContextManager createComponentManager() {
        // The component manager comes from TikTokFragmentPeer.forFragment with false as its second
        // argument.
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
