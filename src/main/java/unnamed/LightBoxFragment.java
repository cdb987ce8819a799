/*
 * Hosts a swipeable media viewer whose state lives in a LightBoxController peer that onAttach
 * builds once from the injected component and getPeer serves until onDestroy. onCreate restores
 * paging fields from the saved bundle or starts an initial card lookup. onCreateView wires the
 * toolbar, pager, media view and a side info drawer that holds a caption child fragment.
 * onActivityCreated then subscribes to a card stream sized either for a fresh open or for the
 * restored page. onSaveInstanceState writes the bundle keys that onCreate reads back, and the
 * lifecycle overrides run inside trace sections that are closed on both normal and failing paths.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class LightBoxFragment extends TracedFragmentBase
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  /**
   * Construction is checked to happen on the main thread, so the fragment must not be instantiated
   * from a background thread.
   */
  @Deprecated
  public LightBoxFragment() {
    super();
    ActivityUtil.checkMainThread();
  }

  /**
   * Returned by getLifecycle and registered with lifecycleRegistry, through a traced observer, in
   * onAttach once the peer exists.
   */
  private final LifecycleTracer lifecycleCaller = new LifecycleTracer(this);

  /**
   * Created in onAttach on the first attach only; other methods read it through getPeer, so access
   * before attach or after destroy throws instead of returning null.
   */
  private LightBoxController peer;
  /**
   * Set at the end of onDestroy and never cleared: after that, getPeer refuses to return the peer
   * and onAttach refuses to attach this instance again.
   */
  private boolean destroyed;

  /**
   * Lazily built WrappedContext that getWrappedContext caches, so every caller shares one
   * instance.
   */
  private Context context;

  /**
   * Inflates the layout without attaching it to the container, then fills the peer's view fields;
   * the peer must already exist, so onAttach has to have run. On failure the trace section is
   * ended, any error from ending it is added as suppressed to the original, and the original is
   * rethrown; the other traced overrides repeat this pattern.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSection();
    View view;
    try {
      callSuperOnCreateView(inflater, container, savedInstanceState);
      LightBoxController uiController = getPeer();
      view =
          inflater.inflate(
              R.layout.lightbox_fragment, container, false);
      {
        // The toolbar becomes the activity's support action bar with an empty title, which is what
        // lets onResume hide it later through getSupportActionBar.
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ViewUtils2.attachAction(toolbar, new ActionSpec(ConstantsGroupX.TOOLBAR));
        uiController.activity.setSupportActionBar(toolbar);
        uiController.activity.getSupportActionBar().setTitle(null);

        int geometry = ViewGeometry.value;

        // Both the page listener and the adapter go through itemLookup's wrappers; the wrapped
        // adapter is kept in pager and is the one the ViewPager actually uses, not pagerAdapter
        // itself.
        uiController.viewPager = (ViewPager) view.findViewById(R.id.pager);
        uiController.viewPager.addOnPageChangeListener(
            uiController.itemLookup.wrapPageChangeListener(
                new PageChangeListener(uiController, 1), "onPageSelected"));
        uiController.pager = uiController.itemLookup.wrapAdapter(uiController.pagerAdapter);
        uiController.viewPager.setAdapter(uiController.pager);
        uiController.mediaView = (MediaView) view.findViewById(R.id.mediaView);

        // placeholderView is both the drawer whose open state onResume checks and the container
        // that the caption fragment is placed into.
        uiController.drawerLayout = TextAppender.findDrawer(view);
        uiController.placeholderView = view.findViewById(R.id.carousel_info_drawer);
        ViewGroup.LayoutParams infoDrawerLayoutParams = uiController.placeholderView.getLayoutParams();
        WindowManager windowManager =
                uiController.host.getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        int infoPadding = uiController.host.getResources().getDimensionPixelSize(R.dimen.lightbox_drawer_margin_right);
        int maxInfoDrawerWidth =
                uiController.host.getResources().getDimensionPixelSize(R.dimen.lightbox_drawer_width);
        // Drawer width is capped by the screen width less the right margin: with a 400px maximum
        // and a 56px margin, a 720px-wide screen gives min(400, 664) = 400 and a 360px one gives
        // min(400, 304) = 304.
        infoDrawerLayoutParams.width = Math.min(maxInfoDrawerWidth, metrics.widthPixels - infoPadding);
        uiController.placeholderView.setLayoutParams(infoDrawerLayoutParams);
        uiController.drawerLayout.addDrawerListener(new PageNavListener(uiController));
        // Reuses a caption fragment the child fragment manager already holds in the drawer
        // container, for example one it restored itself, so a second one is not stacked on top;
        // only when none exists is a new one built with the profile and stream key as its
        // arguments.
        uiController.captionFragment =
            (CaptionFragment)
                uiController.host.getChildFragmentManager().findFragmentById(R.id.carousel_info_drawer);
        if (uiController.captionFragment == null) {
          ProfileData profileData = uiController.profile;
          String streamKey = uiController.streamKey;
          CaptionFragment fragment = new CaptionFragment();
          ContextUnwrapper.initializeArguments(fragment);
          ComponentContextManager.setProfileData(fragment, profileData);
          ContextUnwrapper.setStringArgument(fragment, streamKey);
          uiController.captionFragment = fragment;
          // The replace and commit run inside a fragment trace scope that try-with-resources
          // closes even if commit throws.
          try (TraceScope fragmentTransactionTraceSpan = FragmentTracer.beginThreadScope()) {
            FragmentTransaction transaction =
                uiController.host.getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.carousel_info_drawer, uiController.captionFragment);
            transaction.commit();
          }
        }
      }
      // inflate with attachToRoot false returns the inflated root, so a null here means inflation
      // produced no view for the event listening that onViewCreated sets up.
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
    return view;
  }

  /**
   * Shows the status view in state 1, then subscribes loader to a stream built from the requester,
   * with results delivered to the peer's listener; the request that is built depends on whether
   * state is being restored.
   */
  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      callSuperOnActivityCreated(savedInstanceState);
      LightBoxController uiController = getPeer();
      uiController.statusView.setDisplayState(1);
      // A fresh request (new stream, 12 cards) is used when there is no saved state or the peer is
      // not flagged as restoring; otherwise the stream is resumed by streamViewId at an offset
      // derived from the page that onCreate restored.
      if (savedInstanceState == null || !uiController.restoring) {
        DataSubscriber scheduler = uiController.loader;
        StreamDataManager streamData = uiController.streamManager;
        StreamDescriptionBuilder builder = StreamDescription.builder();
        builder.setNewStream(true);
        builder.streamProvider = uiController.requester;

        int listInit = ListSupport.value;
        builder.cardTypes = ImmutableList.of();

        builder.setNumberOfCardsRequested(12);
        scheduler.subscribe(streamData.createStream(builder.build()), DurationUnit.FEW_SECONDS, uiController.listener);
      } else {
        // Offset and count follow currentPage: page 0 gives offset 1 and 11 cards (1 + 10), while
        // page 3 gives offset 30 and 12 cards (2 + 10).
        int cursor =
            uiController.currentPage == 0 ? 1 : uiController.currentPage * 10;
        int requestCount = (uiController.currentPage == 0 ? 1 : 2) + 10;
        DataSubscriber scheduler = uiController.loader;
        StreamDataManager streamData = uiController.streamManager;
        StreamDescriptionBuilder builder = StreamDescription.builder();
        builder.streamProvider = uiController.requester;
        builder.streamViewId = uiController.streamViewId;

        int listInit = ListSupport.value;
        builder.cardTypes = ImmutableList.of();

        builder.setOffset(cursor);
        builder.setNumberOfCardsRequested(requestCount);
        scheduler.subscribe(streamData.createStream(builder.build()), DurationUnit.FEW_SECONDS, uiController.listener);
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * Only traces this Activity overload; peer construction happens in onAttach(Context).
   */
  @Override
  public final void onAttach(Activity activity) {
    tracer.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * Calls the superclass's startActivity directly, which lets the startActivity override below
   * delegate here without recursing; intents aimed at this app's package get the current trace
   * attached first.
   */
  public final void onStartIntent(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  /**
   * Runs inside a trace scope that try-with-resources closes, rather than a manually ended
   * section.
   */
  @Override
  public final void onResume() {
    try (TraceScope traceOnResume = this.tracer.beginScope()) {
      callSuperOnResume();
      LightBoxController uiController = getPeer();
      // If the info drawer is still open on resume, the action bar is hidden again so the bar
      // stays hidden while the drawer is showing.
      if (uiController.drawerLayout.isDrawerOpen(uiController.placeholderView)) {
        uiController.activity.getSupportActionBar().hide();
      }
    }
  }

  /**
   * Records the view in the context's holder and registers the LightBoxEvent listener before the
   * superclass callback runs, so both are in place during it.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      Preconditions.viewHolderFor(getContext()).view = view;
      Events.listen(
          this, LightBoxEvent.class, new ActionDispatcher(this.getPeer(), 18));
      callSuperOnViewCreated(view, savedInstanceState);
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * Attaches the trace for app-package intents, then routes through onStartIntent, which ends in
   * super.startActivity instead of re-entering this override.
   */
  @Override
  public final void startActivity(Intent intent) {
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    onStartIntent(intent);
  }

  /**
   * {@inheritDoc}
   *
   * <p>We wrap this method to provide a custom {@link Context} to any descendants.
   */
  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Built on the first call from the superclass context and reused afterwards; getContext only
    // reaches this once the superclass context is non-null.
    if (this.context == null) {
      context = new WrappedContext(this, super.getContext());
    }
    return context;
  }

  /**
   * Throws both before onAttach has created the peer and after onDestroy has run, which limits
   * peer access to the attached lifetime.
   */
  @Override
  public final LightBoxController getPeer() {
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return this.peer;
  }

  /**
   * On the first attach, builds the peer from collaborators pulled out of the generated component;
   * later attaches skip construction because peer is already set.
   */
  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      // Checked before super.onAttach: once onDestroy has set destroyed, this instance cannot be
      // reused.
      if (this.destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      if (peer == null) {
        Object peerInterface;
        // A component of the wrong type surfaces as a ClassCastException, which is rethrown as an
        // IllegalStateException about a missing entry point.
        try {
          peerInterface = generatedComponent();
        } catch (ClassCastException cce) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              cce);
        }
        MediaArguments peerModule = ((FragmentComponent) peerInterface).mediaArguments();
        Fragment fragment = ((FragmentComponent) peerInterface).fragment;
        // The component's fragment must be this class; any other type aborts the attach with a
        // message built by Utils.wrongTypeMessage.
        if (fragment instanceof LightBoxFragment) {
          LightBoxFragment uiContainer = (LightBoxFragment) fragment;
          uiContainer.getClass();

          ProfileData profileProvider = ((FragmentComponent) peerInterface).accountComponent.profileData();
          ListenerTracer itemLookup = ((FragmentComponent) peerInterface).listenerTracer();

          StreamDataManager streamData = (StreamDataManager) ((FragmentComponent) peerInterface).accountComponent.streamDataManagerProvider.get();
          DataSubscriber requestScheduler = (DataSubscriber) ((FragmentComponent) peerInterface).requestSchedulerProvider.get();
          DownloadMediaMenuMixin downloadMenuMixin = (DownloadMediaMenuMixin) ((FragmentComponent) peerInterface).downloadMenuProvider.get();
          StatusViewController statusViewController = (StatusViewController) ((FragmentComponent) peerInterface).statusViewControllerProvider.get();
          PhotoMenuHelper photoMenuHelper = (PhotoMenuHelper) ((FragmentComponent) peerInterface).photoMenuProvider.get();
          ToolbarController tollbarHelper = (ToolbarController) ((FragmentComponent) peerInterface).toolbarControllerProvider.get();
          PhotoListRequester photoListRequester = ((FragmentComponent) peerInterface).photoListRequester();
          Provider2 mediaModelProvider = ((FragmentComponent) peerInterface).mediaModelProvider;
          ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) peerInterface).appComponent.extensionRegistryProvider.get();
          ScheduledExecutor executor = (ScheduledExecutor) ((FragmentComponent) peerInterface).appComponent.executorProvider.get();
          ActionLogger actionLogger = ((FragmentComponent) peerInterface).actionLogger();
          ((FragmentComponent) peerInterface).cardBinder();
          ((FragmentComponent) peerInterface).activityContext();
          StreamKind clientTracker = (StreamKind) ((FragmentComponent) peerInterface).streamKindProvider.get();
          peer = new LightBoxController(
                  peerModule,
                  uiContainer,
                  profileProvider,
                  itemLookup,
                  streamData,
                  requestScheduler,
                  downloadMenuMixin,
                  statusViewController,
                  photoMenuHelper,
                  tollbarHelper,
                  photoListRequester,
                  mediaModelProvider,
                  extensionRegistry,
                  executor,
                  actionLogger);
          // The traced lifecycle observer is added only after the peer exists.
          this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(super.tracer, this.lifecycleCaller));
        } else {
          throw new IllegalStateException(
              Utils.wrongTypeMessage(
                  fragment, LightBoxController.class, "Attempt to inject a Fragment wrapper of type "));
        }
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * Clones the base inflater twice, first into a component context wrapper and then into a
   * WrappedContext around that, so views inflated by this fragment see both layers.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater layoutInflater;
    try {
      layoutInflater = getBaseLayoutInflater(savedInstanceState);
      layoutInflater =
          layoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflater, this));
      // Wrap the cloned context
      layoutInflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
    return layoutInflater;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      callSuperOnCreate(savedInstanceState);
      LightBoxController uiController = getPeer();
      if (savedInstanceState == null) {
        uiController.firstRun = true;
        // With no saved state, starts loading the opening card: by a stream id derived from
        // streamKey when opened from a stream, otherwise by cardKey when it is non-empty, and not
        // at all if neither applies. Results are handled on the peer's executor, and failures are
        // only logged with cardKey.
        if (uiController.fromStream) {
          FutureUtils2.logOnFailure(
                  Futures2.transform(
                          uiController.streamManager.loadStream(CardResultFactory.toStreamId(uiController.streamKey)),
                          TraceWrappers.wrapFunction(new SwitchingFunction(uiController, 13)),
                          uiController.executor),
                  "Error getting stream card %s",
                  uiController.cardKey);
        } else if (!TextUtils.isEmpty(uiController.cardKey)) {
          FutureUtils2.logOnFailure(
                  Futures2.transform(
                          uiController.streamManager.loadStream(uiController.cardKey),
                          TraceWrappers.wrapFunction(new CardSelectionHandler(uiController)),
                          uiController.executor),
                  "Error getting stream card %s",
                  uiController.cardKey);
        }
      } else {
        // Restores the fields that onSaveInstanceState wrote; the key names must stay in step with
        // that method, and album_details is parsed with the peer's registry.
        uiController.currentPage = savedInstanceState.getInt("current_page_number");
        uiController.currentPosition = savedInstanceState.getInt("current_position");
        uiController.streamViewId = savedInstanceState.getInt("stream_view_id");
        uiController.albumCardId = savedInstanceState.getString("album_card_id");
        uiController.summary =
                (TimedRecord) IntentUtils.getProto(
                        savedInstanceState,
                        "album_details",
                        TimedRecord.DEFAULT_INSTANCE,
                        uiController.registry);
        uiController.hasAlbumDetails = savedInstanceState.getBoolean("has_album_details");
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * destroyed is set after the superclass callback, so getPeer still works during the superclass's
   * destroy handling and fails afterwards.
   */
  @Override
  public final void onDestroy() {
    try (TraceScope traceClosable = tracer.beginScope()) {
      callSuperOnDestroy();
      this.destroyed = true;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final Context getContext() {
    // Returns null whenever the superclass has no context, such as before attach, and the cached
    // wrapped context otherwise.
    if (super.getContext() == null) {
      return null;
    } else {
      return getWrappedContext();
    }
  }

  /**
   * Writes the paging position, stream view id, album details and album card id for onCreate to
   * restore; getPeer requires that the fragment is not yet destroyed.
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    tracer.beginSection();
    try {
      super.onSaveInstanceState(outState);
      LightBoxController uiController = getPeer();
      outState.putInt("current_page_number", uiController.currentPage);
      outState.putInt("current_position", uiController.currentPosition);
      outState.putInt("stream_view_id", uiController.streamViewId);
      IntentUtils.putProto(outState, "album_details", uiController.summary);
      outState.putBoolean("has_album_details", uiController.hasAlbumDetails);
      outState.putString("album_card_id", uiController.albumCardId);
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  /**
   * Trace parent state is held by the tracer, and these accessors only forward to it.
   */
  @Override
  public final void setTraceParent(TraceNode key, boolean value) {
    tracer.setTraceParent(key, value);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.lifecycleCaller;
  }

  /**
   * Names the type of the object that getPeer returns.
   */
  @Override
  public final Class getPeerClass() {
    return LightBoxController.class;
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
