package unnamed;

import android.view.View;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * The component of a TikTok fragment: that of any fragment, the application's component under
 * it, and what the fragment's view-model factory is made from (ActivityUtil.newPeerSubcomponent).
 * Each provider hands out the object of its type that the fragment's registry, or one above it,
 * binds.
 */
public class FragmentComponent extends BaseFragmentComponent implements FragmentEntryPoint, PlusMentionFragmentRootView_GeneratedInjector, PlusMentionAutoComplete_GeneratedInjector, EditCommentFragmentEntryPoint,
    SearchResultsPeerProvider, SocialUtilsProvider, SearchStreamSupplier, SearchCollexionsPeerProvider {
  /** Set before the providers below, which read it (the fragment is the base component's). */
  public final AppComponent appComponent = (AppComponent) ActivityUtil.getEntryPoint(fragment.getActivity(), AppComponent.class);
  /**
   * The components above the fragment's (its activity's, its account's, the session's), as the
   * fragment sees them: one and the same.
   */
  public final ParentComponent activityComponent = new ParentComponent(this);
  public final ParentComponent accountComponent = activityComponent;
  /** The account module's providers: the activity's component, as accountComponent. */
  public final ParentComponent accountModule = activityComponent;
  public final ParentComponent parentComponent = activityComponent;
  public final ParentComponent sessionComponent = activityComponent;

  /** The gaia id of the fragment's account, as the account store keeps it. */
  public String getGaiaId() {
    AccountStore store = (AccountStore) activityComponent.accountStoreProvider.get();
    return store.getAccount(getProfileData().accountId).getString2("gaia_id");
  }

  /** The domain of the fragment's account, that domain-restricted screens name. */
  public String getName() {
    AccountStore store = (AccountStore) activityComponent.accountStoreProvider.get();
    return store.getAccount(getProfileData().accountId).getString2("domain_name");
  }

  /** What the fragment's peer is made from: its activity, and objects of its screen from its registry. */
  public final ActivityProvider activityProvider = new ActivityProvider(() -> fragment.getActivity(), 0);
  /**
   * The fragment's stream manager: the registry's, else one made from the fragment's parts (its
   * data subscriber, account, lifecycle and context) and the stream parts its screen binds. Its
   * card binders (by CardType) and the card types it asks for come from cardViewBinders.
   */
  public final Provider2 streamViewManagerProvider = Providers2.cached(() -> {
    StreamViewManager bound = registry.getOptional(StreamViewManager.class);
    if (bound != null) {
      return bound;
    }
    return madeStreamViewManager = new StreamViewManager((StreamDataManager) this.streamDataManagerProvider.get(),
        listenerTracer(), listenerTracer(), new RecyclerAdapterFactory(cardViewBinders()),
        (DataSubscriber) this.subscriptionMixinProvider.get(), getProfileData(), fragment,
        new StreamProviderFactory(), lookupOptional(DataPolicy.class),
        (TextFormatter) appComponent.textFormatterProvider.get(), lookupOptional(CardBinder.class),
        fragment.getContext(), getComponentRegistrar(), cardViewBinders().keySet(),
        lookupOptional(ItemAnimatorBase.class), (ListeningExecutor) appComponent.executorProvider.get(),
        (SqlQuery) StreamDefaults.cacheSize.get(),
        Optional2.fromNullable(registry.getOptional(RecyclerViewConfigurer.class)));
  });

  private Map cardViewBinders;
  /**
   * The stream manager made here (not the registry's); a fragment that is no BaseFragment has no
   * view event in its lifecycle, so the manager is given the fragment's view when it starts.
   */
  private StreamViewManager madeStreamViewManager;

  /**
   * The view binders of the stream's cards by CardType (the app's ModelBase binders, made lazily
   * on first use): a square's member moderation card (ModerationCardPresenter over the circles
   * entity card) and the bulk moderation wrapper around it, on the screen's selection store.
   */
  public Map cardViewBinders() {
    if (cardViewBinders == null) {
      Provider2 memberCard = Providers2.cached(() -> new ModerationCardPresenter(
          new CirclesEntityCardPresenter(
              new EntityCardPresenter(Collections.emptyMap(),
                  (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), activityContext()),
              activityContext(), (TracingContext) appComponent.tracingContextProvider.get()),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
          (Refresher) activityComponent.selectionStoreProvider.get(), activityContext()));
      Map binders = new java.util.LinkedHashMap();
      binders.put(CardType.SQUARE_MEMBER_MODERATION_CARD, memberCard);
      binders.put(CardType.SQUARE_BULK_MODERATION_WRAPPER_CARD, Providers2.cached(
          () -> new BulkModerationWrapperBinder((ModelBase) memberCard.get())));
      bindCommentSquareCollexionCards(binders);
      bindPostCards(binders);
      // The notifications list: its filter card (a spinner of the filters) and each notification's card.
      binders.put(CardType.MULTIPLE_CHOICE_CARD, Providers2.cached(() -> new MultipleChoiceSpinnerBinder(
          (TracingContext) appComponent.tracingContextProvider.get(), (ViewRecycler) appComponent.viewRecyclerProvider.get(),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), fragment, activityContext())));
      binders.put(CardType.PLUS_NOTIFICATION_CARD, Providers2.cached(() -> new NotificationCardBinder()));
      // A photo's tile (an album's photos, a post's photo): its tap follows the tile's link.
      binders.put(CardType.PLUS_MEDIA_ITEM_CARD, Providers2.cached(() -> new MediaItemAdapter(activityContext(), detailBuilder())));
      bindMediaPickerCards(binders);
      // A list's header text (a profile's flair sections, the search's sections).
      binders.put(CardType.STYLED_STRING_CARD, Providers2.cached(StyledStringCardBinder::new));
      cardViewBinders = binders;
    }
    return cardViewBinders;
  }

  /**
   * The media picker's cards (MediaPickerCallable lists them), on the selection of the picker's
   * screen: the camera card (MediaPickerPlaceholderAdapter, which opens the camera card mixin), the
   * gallery card (GalleryCardPresenter, which opens the device's chooser) and a device's photo or
   * video (MediaPickerCardPresenter, which shows it in a MediaView and picks it).
   */
  private void bindMediaPickerCards(Map binders) {
    Provider2 selection = () -> PickerControllerModule.create((AccountSession) activityComponent.accountProvider.get());
    binders.put(CardType.MEDIA_PICKER_CAMERA_CARD, Providers2.cached(() -> new MediaPickerPlaceholderAdapter(
        fragment.getContext(), (MediaPickerCameraCardMixin) itemSelectionProvider.get())));
    binders.put(CardType.MEDIA_PICKER_GALLERY_CARD, Providers2.cached(() -> {
      FragmentViewBinder bound = registry.getOptional(FragmentViewBinder.class);
      return new GalleryCardPresenter(fragment.getContext(), new GalleryMixin(fragment, getComponentRegistrar(),
          bound != null ? bound : new FragmentViewBinder(getComponentRegistrar()), (MediaPickerSelection) selection.get()),
          Collections.emptySet());
    }));
    binders.put(CardType.MEDIA_PICKER_MEDIA_CARD, Providers2.cached(() -> new MediaPickerCardPresenter(
        fragment.getContext(), new MediaViewFactory(() -> fragment.getContext()), (MediaPickerSelection) selection.get(),
        (MediaSource) sourceFactoryProvider.get(), (TracingContext) appComponent.tracingContextProvider.get(),
        Collections.emptySet(), Collections.emptySet(), Optional2.absent())));
  }

  /**
   * The binders of the comment, square and collexion cards: a comment (CommentCardBinder, whose
   * embedded cards the fragment's ViewRecycler draws), one who +1'd a comment (PlusOneViewBinder) or
   * +1'd or reshared a post (PostActivityViewBinder),
   * an entity preview
   * (CardViewAdapter2, by entity type: a square's SquareEntityRenderer, a collexion's
   * CollexionCardBinder), a bundle of cards (CardViewAdapter: its cards by the bundle's layout type,
   * BundleCardsPresenter, its footer row, BundleFooterPresenter; a person in a bundle is an entity
   * card, CirclesEntityCardPresenter), a card with header and footer cards
   * (CardListAdapter; a held square post with its moderation card, ModerationCardAdapter) and a
   * square invite (SquareInviteBinder).
   */
  private void bindCommentSquareCollexionCards(Map binders) {
    binders.put(CardType.COMMENT, Providers2.cached(() -> new CommentCardBinder(fragment.getContext(),
        spannableTextFactory(), detailBuilder(), (ViewRecycler) viewRecyclerProvider.get(),
        (TextFormatter) appComponent.textFormatterProvider.get(), (TracingContext) appComponent.tracingContextProvider.get(),
        postStreamKind())));
    binders.put(CardType.PLUS_COMMENT_ACTIVITIES_CARD, Providers2.cached(() -> new PlusOneViewBinder(activityContext())));
    binders.put(CardType.PLUS_POST_ACTIVITIES_CARD, Providers2.cached(() -> new PostActivityViewBinder(activityContext())));
    binders.put(CardType.PLUS_ENTITY_PREVIEW_CARD, Providers2.cached(() -> {
      android.content.Context context = fragment.getContext();
      TextFormatter text = (TextFormatter) appComponent.textFormatterProvider.get();
      Map entityBinders = new java.util.HashMap();
      entityBinders.put(EntityType.SQUARE_ENTITY, new SquareEntityRenderer(context, text, new AccountHelper(context.getResources())));
      entityBinders.put(EntityType.COLLEXION_ENTITY, new CollexionCardBinder(context, text, viewCardFilter(),
          new ModuleProtoBuilder(new RpcStatus(context, new StringResolver(context)), new ResourceResolver(context))));
      return new CardViewAdapter2(entityBinders, new CountMatcher(viewCardFilter()),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), activityContext());
    }));
    binders.put(CardType.BUNDLE, Providers2.cached(() -> {
      Map presenters = new java.util.HashMap();
      for (LayoutType type : LayoutType.values()) {
        presenters.put(type, Providers2.cached(() -> new BundleCardsPresenter((ViewRecycler) viewRecyclerProvider.get(), type)));
      }
      return new CardViewAdapter((ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
          new BundleFooterPresenter(activityContext(), new MemberModerationPeer(
              (TextFormatter) appComponent.textFormatterProvider.get(), new Tracer(new NoOpRecorder()))),
          new ItemMatcher(viewCardFilter()), new ViewModeMatcher(viewCardFilter()), presenters, activityContext());
    }));
    binders.put(CardType.ENTITY, Providers2.cached(() -> new CirclesEntityCardPresenter(
        new EntityCardPresenter(Collections.emptyMap(), (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
            activityContext()), activityContext(), (TracingContext) appComponent.tracingContextProvider.get())));
    // A person that the people search found: CirclesEntityCardPresenter draws the entity card that it holds.
    binders.put(CardType.TEMP_PEOPLE_ENTITY_CARD, binders.get(CardType.ENTITY));
    binders.put(CardType.HEADER_FOOTER_CARD, Providers2.cached(() -> new CardListAdapter(
        (ViewRecycler) viewRecyclerProvider.get(), activityContext(), new TileSpanMatcher(viewCardFilter()))));
    binders.put(CardType.SQUARE_POST_MODERATION_CARD, Providers2.cached(() -> new ModerationCardAdapter(activityContext(),
        (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), (Refresher) activityComponent.selectionStoreProvider.get())));
    binders.put(CardType.PLUS_ENTITY_INVITE_CARD, Providers2.cached(() -> {
      android.content.Context context = fragment.getContext();
      AccountStore store = (AccountStore) activityComponent.accountStoreProvider.get();
      return new SquareInviteBinder(new SquareInviteDependencies(context, (TextFormatter) appComponent.textFormatterProvider.get(),
          store.getAccount(getProfileData().accountId).getString2("account_name"),
          new RpcStatus(context, new StringResolver(context)), domainRestriction()));
    }));
  }

  /** The cards' rich texts: a SpannableTextFactory over the span appliers of the segment kinds (as the post editor's). */
  public SpannableTextFactory spannableTextFactory() {
    return new SpannableTextFactory(new ObjectFactory2(6), () -> new SpanFormatter2(7),
        new ObjectFactory2(3), new ObjectFactory2(4), new ObjectFactory2(1), new ObjectFactory2(1), new ObjectFactory2(0),
        new ObjectFactory2(8), new ObjectFactory2(5), new ObjectFactory2(3), new ObjectFactory2(2), new ObjectFactory2(7));
  }

  /**
   * The binder of the social post cards (a post, a reshare, a post with a link, photo or poll):
   * SocialPostCardPresenter for the screen's stream kind and card filter, as the post editor's
   * preview is made; the card that a post embeds is drawn by the stream's own binders, by card
   * type number (viewRecyclerProvider); its spoken label, with the embedded card's, is
   * socialPostCardLabels'.
   */
  private void bindPostCards(Map binders) {
    binders.put(CardType.SOCIAL_POST, Providers2.cached(() -> {
      StreamKind kind = postStreamKind();
      CardFilter filter = viewCardFilter();
      TracingContext tracing = (TracingContext) appComponent.tracingContextProvider.get();
      TextFormatter text = (TextFormatter) appComponent.textFormatterProvider.get();
      ClickHandlerFactory clicks = clickHandlerFactory();
      AccountDataReader account = ((AccountStore) appComponent.accountStoreProvider.get()).getAccount(getProfileData().accountId);
      return new SocialPostCardPresenter(activityContext(), new MapMatcher(Collections.emptyMap(), filter),
          new MemberModerationPeer(text, new Tracer(new NoOpRecorder())), detailBuilder(),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
          new PostActionControllers(new ActionButtonController(tracing, clicks), new ActionButtonController(tracing, clicks)),
          (CardDetailsFormatter) socialPostCardLabels.get(),
          new VisibilityRowController(new ItemLookup(filter), text, tracing),
          new CommentCountController(tracing, clicks, filter, kind),
          new AvatarRowController(new CurrentAccount(AvatarModel.newBuilder().setName(account.getString2("display_name"))
              .setId(account.getString2("gaia_id")).build())),
          text, (ViewRecycler) viewRecyclerProvider.get(), tracing, kind);
    }));
    // What a post embeds: a link (BASIC; no styler contributed), photos (PLUS_MEDIA_CARD, its
    // header lines by the item sink; seen urls kept per binder) and a poll (POLL, its
    // voters' row by the screen's stream kind).
    binders.put(CardType.BASIC, Providers2.cached(() -> new BasicCardPresenter(
        (TextFormatter) appComponent.textFormatterProvider.get(), detailBuilder(), new CardFilter(viewCardFilter()),
        new ViewPool(), Collections.emptySet(), (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get())));
    binders.put(CardType.PLUS_MEDIA_CARD, Providers2.cached(() -> new MediaCardPresenter(activityContext(),
        new ItemEventSink(activityContext(), (TextFormatter) appComponent.textFormatterProvider.get(), detailBuilder(),
            detailBuilder(), (GroupResult) imagePrefetcherProvider.get(), Collections.emptySet()),
        new SeenUrlSet(), (ColorResolver) appComponent.colorResolverProvider.get(), new ViewPool())));
    binders.put(CardType.POLL, Providers2.cached(() -> {
      InviteResult logger = registry.getOptional(InviteResult.class);
      return new PollCardViewController(activityContext(), new DomainRestrictionPeer(fragment.getContext(), postStreamKind(),
          (TracingContext) appComponent.tracingContextProvider.get(), logger != null ? logger : new InviteResult(fragment.getContext())));
    }));
  }

  /** The account's stream data: the registry's, else the fragment's own (newStreamDataManager). */
  public final Provider2 streamDataManagerProvider = Providers2.cached(() -> {
    StreamDataManager bound = registry.getOptional(StreamDataManager.class);
    return bound != null ? bound : newStreamDataManager();
  });

  /** The service stub of the fragment's account (RpcStubBuilder, no interceptors). */
  public Descriptor accountStub() {
    return new RpcStubBuilder(fragment.getContext(), getProfileData().accountId,
        Collections.<RpcInterceptor>emptySet()).build();
  }

  /** The squares that the account is invited to or recommended, over the account's service stub. */
  public RecommendedSquaresFetcher recommendedSquaresFetcher() {
    Descriptor stub = new RpcStubBuilder(fragment.getContext(), getProfileData().accountId,
        Collections.<RpcInterceptor>emptySet()).build();
    return new RecommendedSquaresFetcher(fragment.getContext(), new InviteResult(stub), new InviteSource(stub));
  }

  /**
   * The account's stream data (its stream database, named by the account id), where the registry
   * binds none: the profile and collexion header cards' handlers, and no sort key, search text or tag provider.
   */
  private StreamDataManager newStreamDataManager() {
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    Clock clock = (Clock) appComponent.clockProvider.get();
    // The profile header card's handler (ObjectFactory kind 5's): it files the header's parts under the
    // profile's data keys, which the profile menus read, and puts the entity and primary action back on read.
    Map handlers = new java.util.HashMap();
    handlers.put(CardType.PLUS_PROFILE_HEADER_CARD, Providers2.cached(() -> new ProfileHeaderCardProcessor(
        new StringResolver((Object) ExtensionRegistry.getInstance()), new ProfileHeaderPeer(fragment.getContext(),
            new RpcStatus(fragment.getContext(), new StringResolver(fragment.getContext()))),
        new CardCodec(ExtensionRegistry.getInstance()))));
    // The collexion header card's (ObjectFactory kind 4's): its actions go under the collexion's data keys, which its menus read.
    handlers.put(CardType.PLUS_COLLEXION_HEADER_CARD, Providers2.cached(() -> new ProfileDataProcessor(
        new CardCodec(ExtensionRegistry.getInstance()))));
    CardCollectorFactory collectors = new CardCollectorFactory(new ProviderMapFactory(handlers),
        FragmentProvider.of(Collections.emptyMap()), FragmentProvider.of(Collections.emptyMap()),
        ClassMapFactory.EMPTY, FragmentProvider.of(Collections.emptyMap()));
    StreamStore store = new StreamStore("streams_" + getProfileData().accountId,
        new StreamDatabaseOpener(fragment.getContext()), clock, ExtensionRegistry.getInstance(), executor,
        Collections.emptySet(), Optional2.absent(), collectors.get());
    // The application's register of data updates: fetched data is told to the subscribers of its key
    // (the database helper's chainFuture, as the stream data's own updates).
    ActionableToast updates = (ActionableToast) appComponent.toastProvider.get();
    return new StreamDataManager(getProfileData(), executor::execute, updates,
        new StreamStorage(store), new GunsRegistrationManager(), new CardCollectorProvider(collectors), clock,
        new SquaresDatabaseHelper(updates, null), Collections.emptySet());
  }
  public final Provider2 streamViewProvider = streamViewManagerProvider;
  public final Provider2 dialogBuilderProvider = Providers2.cached(() -> new ConsentController(fragment));
  /** The fragment's status view controller: the registry's, else one on the fragment's lifecycle. */
  public final Provider2 statusViewControllerProvider = Providers2.cached(() -> {
    StatusViewController bound = registry.getOptional(StatusViewController.class);
    return bound != null ? bound : new StatusViewController(getComponentRegistrar());
  });
  /**
   * The screen's stream setup (StreamConfig), as its activity or module binds it; the fragments that
   * ask the fragment component (CardGridFragment, CommunitiesFragment) use none of it: null where
   * nothing binds one.
   */
  public final Provider2 streamConfigProvider = lookupOptional(StreamConfig.class);
  /**
   * The cards' action-options presenter (PrimesDaggerProviders case 18): the registry's, else one on
   * the fragment's lifecycle over the screen's card filter (DetailBuilder; by the screen's stream
   * kind where it binds one) and an action executor of the fragment. The screen's URL redirectors,
   * action types and custom tabs are not bound anywhere, so the executor is made with none of them.
   */
  public final Provider2 commentActionPresenterProvider = Providers2.cached(() -> {
    CommentActionPresenter bound = registry.getOptional(CommentActionPresenter.class);
    if (bound != null) {
      return bound;
    }
    return new PrimesDaggerProviders(new ActionExecutorFactory(this::actionExecutor),
        new StatusCheckerFactory(this::cardDetails), this::getComponentRegistrar, 18).get();
  });

  /** The screen's card details (DetailBuilder) over its card filter (by its stream kind where it binds one). */
  private DetailBuilder cardDetails() {
    CardFilter boundFilter = registry.getOptional(CardFilter.class);
    return ContextFactory.create(boundFilter != null ? boundFilter
        : new CardFilter(registry.getOptional(StreamKind.class)));
  }

  private ActionExecutorImpl actionExecutor;

  /**
   * The fragment's action executor (one per fragment), over the fragment's launcher
   * (FragmentViewBinder of the registry or on the fragment lifecycle, ids from a counter), with the
   * app's link patterns (urlPatternHandlers); no action types, default redirector or custom tabs.
   */
  private synchronized ActionExecutorImpl actionExecutor() {
    if (actionExecutor == null) {
      FragmentViewBinder boundLauncher = registry.getOptional(FragmentViewBinder.class);
      FragmentViewBinder launcher = boundLauncher != null ? boundLauncher : new FragmentViewBinder(getComponentRegistrar());
      java.util.concurrent.atomic.AtomicInteger ids = new java.util.concurrent.atomic.AtomicInteger();
      actionExecutor = new ActionExecutorImpl(fragment.getContext(), launcher, getProfileData(),
          ids::incrementAndGet, fragment, registry.getOptional(ImageLoader.class), getComponentRegistrar(),
          Collections.emptyMap(), Collections.emptySet(), urlPatternHandlers(), Collections.emptySet(),
          Optional2.absent());
    }
    return actionExecutor;
  }

  /**
   * The links into the app that the action executor opens, by path pattern, first match wins: a
   * profile (ProfileLinkIntentFactory's own two patterns) and a post ("/post/{id}" as
   * SocialUtils.buildPostLink makes it; OneUpIntentBuilder reads groups 1 and 3) and a photo or
   * album ("/photo?oid=&pid=", "/photos/..." as ProfileHeaderPeer's avatar link and the media items
   * name them; LightBoxNavigationRedirector reads the path's segments).
   */
  private Map urlPatternHandlers() {
    Map handlers = new java.util.LinkedHashMap();
    Provider2 profile = () -> new ProfileLinkIntentFactory(fragment.getContext());
    handlers.put("/(\\d+)", profile);
    handlers.put("/(\\d+)\\/posts", profile);
    handlers.put("/post/([^/]+)(/(\\w+))?", (Provider2) () -> new OneUpIntentBuilder(fragment.getContext()));
    handlers.put("/photos?(/.+)?", (Provider2) () -> LightBoxNavigationRedirectorFactory.create(fragment.getContext()));
    return handlers;
  }

  /** The screen's URI actions: the registry's, else the fragment's action executor. */
  private UriActionDispatcher uriActionDispatcher() {
    UriActionDispatcher bound = registry.getOptional(UriActionDispatcher.class);
    return bound != null ? bound : actionExecutor();
  }
  /** The fragment's bottom sheet: the registry's, else one on the fragment and its lifecycle. */
  public final Provider2 bottomSheetManagerProvider = Providers2.cached(() -> {
    BottomSheetManager bound = registry.getOptional(BottomSheetManager.class);
    return bound != null ? bound : new BottomSheetManager(fragment.getContext(), getComponentRegistrar(),
        (BaseAndroidFragment) fragment, (TracingContext) appComponent.tracingContextProvider.get());
  });
  /**
   * The tag follow listener (as SwitchingProvider case 12 makes it): the registry's, else one on the
   * fragment's lifecycle over the account's tags stub, for the screen's stream kind where it binds
   * one; follows need the account (AccountPicker).
   */
  public final Provider2 tagFollowListenerProvider = lookupOrMake(TagFollowListener.class,
      () -> new TagFollowListener(fragment, getComponentRegistrar(), fragment.getActivity(),
          registry.getOptional(StreamKind.class), activityComponent.tagsFrontendStub(), Collections.emptySet(),
          (StreamDataManager) this.streamDataManagerProvider.get(), (CallbackRegistry) this.callbackRegistryProvider.get(),
          new AccountPicker(fragment.getContext(), getProfileData().accountId, null),
          (Executor) appComponent.executorProvider.get()));
  /** Fetched by the search and welcome fragments, which use none of it: null where nothing binds one. */
  public final Provider2 followPersonMixinProvider = lookupOptional(FollowPersonMixin.class);
  /** The collexion follow mixin of the welcome screens. */
  public final Provider2 updateFollowStateMixinProvider = lookup(UpdateFollowStateMixin.class);
  /** Fetched by the search, header, welcome and collexion fragments, which use none of it: null where nothing binds one. */
  public final Provider2 notificationChannelHelperProvider = lookupOptional(NotificationChannelHelper.class);
  /** Whether the share box offers suggested tags: a served flag (off unless served). */
  public final Provider2 suggestedTagsFlagProvider = () -> Boolean.valueOf(ServedFlags.INSTANCE.getFlag(
      "com.google.android.apps.plus.system.user PlusFeatures__enable_share_box_suggested_tags_android").isEnabled());
  public final Provider2 streamImpressionTrackerProvider = lookup(StreamImpressionTracker.class);
  public final Provider2 streamScrollTrackerProvider = lookup(StreamScrollTracker.class);
  /** The fragment's futures mixin: the registry's, else one of the fragment's own. */
  public final Provider2 callbackRegistryProvider = Providers2.cached(() -> {
    CallbackRegistry bound = registry.getOptional(CallbackRegistry.class);
    return bound != null ? bound : new CallbackRegistry();
  });
  public final Provider2 composeModelProvider = lookup(ComposeModel.class);
  /**
   * The square settings client of the member settings screen (ComponentFactory case 10's form): the
   * registry's, else over the account's stub (volume; subscription as PackageRequest.METHOD), the
   * square's settings data source (kind 0) and the account's stream data.
   */
  public final Provider2 cardBinderProvider = lookupOrMake(CardBinder.class, () -> {
    StreamDataManager streams = (StreamDataManager) streamDataManagerProvider.get();
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    return new CardBinder(new RpcClient(accountStub(), SetVolumeRequest.METHOD, SetVolumeRequest.METHOD),
        new RpcClient(accountStub(), PackageRequest.METHOD, PackageRequest.METHOD),
        new SquareDataSource(streams, new CollexionsStore(accountStub()), (Clock) appComponent.clockProvider.get(), executor, 0),
        streams, activityComponent.fragmentPeer(), (ActionableToast) appComponent.toastProvider.get(), executor);
  });
  public final Provider2 dependencyProvider = lookup(DependencyProvider.class);
  /**
   * The bottom sheet's impression and click logger: the registry's, else one on the fragment's
   * lifecycle logging through the screen's interaction logger and a peer over the activity's views.
   */
  public final Provider2 eventLoggerProvider = Providers2.cached(() -> {
    BottomSheetEventLogger bound = registry.getOptional(BottomSheetEventLogger.class);
    if (bound != null) {
      return bound;
    }
    InviteResult logger = registry.getOptional(InviteResult.class);
    if (logger == null) {
      logger = new InviteResult(fragment.getContext());
    }
    Peer peer = registry.getOptional(Peer.class);
    return new BottomSheetEventLogger(getComponentRegistrar(), logger,
        peer != null ? peer : new Peer(logger, new VisualElementTracker(fragment.getActivity())));
  });
  public final Provider2 visualElementsDialogMixinProvider = lookup(VisualElementsDialogMixin.class);
  /**
   * The data subscription mixin of the fragment, that loads and refreshes its data sources: the
   * registry's, else one of the fragment's own on its lifecycle.
   */
  public final Provider2 subscriptionMixinProvider = Providers2.cached(() -> {
    DataSubscriber bound = registry.getOptional(DataSubscriber.class);
    return bound != null ? bound : new DataSubscriber(getComponentRegistrar(), (ActionableToast) appComponent.toastProvider.get());
  });
  /** The square's invite link (the square of the fragment's argument): the registry's, else over the account's stub and stream data. */
  public final Provider2 inviteLinkRequestProvider = lookupOrMake(SquareInviteLinkRequest.class,
      () -> new SquareInviteLinkRequest(squareId(), new CollexionService(accountStub()),
          ((StreamDataManager) this.streamDataManagerProvider.get()).dataClient, (Clock) appComponent.clockProvider.get(),
          activityComponent.fragmentPeer(), (ListeningExecutor) appComponent.executorProvider.get()));
  public final Provider2 dataSubscriberProvider = subscriptionMixinProvider;
  public final Provider2 loaderProvider = subscriptionMixinProvider;
  public final Provider2 redirectHandlerProvider = subscriptionMixinProvider;
  public final Provider2 requestSchedulerProvider = subscriptionMixinProvider;
  public final Provider2 refreshHandlerProvider = subscriptionMixinProvider;
  /**
   * The fragment's account session: the component context of its account, whose component is the
   * fragment's activity (the holder of the account's component, which HeadlessServiceFragment reads).
   */
  public final AccountComponentSource accountSession =
      new AccountComponentSource(() -> new ComponentContext(fragment.getActivity()));
  /** The custom stream's definition: the registry's, else from the account's stream data and posts stub. */
  public final Provider2 savedSearchDataSourceProvider = lookupOrMake(SavedSearchDefinitionDataSource.class,
      () -> new SavedSearchDefinitionDataSource((StreamDataManager) this.streamDataManagerProvider.get(),
          new CollexionsStore(ExtensionRegistry.getInstance()), (Clock) appComponent.clockProvider.get(),
          activityComponent.postsFrontendStub(), (ListeningExecutor) appComponent.executorProvider.get()));
  /**
   * The stream's card fetcher: the registry's, else for the recommended squares list the
   * recommended squares feed over the account's service stub (kind 0), and for the squares home
   * page's third tab (SquareFragment) the account's own squares (kind 2).
   */
  public final Provider2 feedRequestFunctionProvider = Providers2.cached(() -> {
    FeedRequestFunction bound = registry.getOptional(FeedRequestFunction.class);
    if (bound == null && fragment instanceof SquareFragment) {
      return new FeedRequestFunction(new SquaresClient(accountStub()), 2);
    }
    if (bound != null || !(fragment instanceof RecommendedSquaresFragment2)) {
      return bound != null ? bound : registry.get(FeedRequestFunction.class);
    }
    Descriptor stub = new RpcStubBuilder(fragment.getContext(), getProfileData().accountId,
        Collections.<RpcInterceptor>emptySet()).build();
    return new FeedRequestFunction(new InviteSource(stub), 0);
  });
  public final Provider2 preferenceStoreProvider = lookup(PreferenceStore.class);
  /**
   * The screen's stream kind: the registry's, else the lightbox's (a media one-up), a post one-up's
   * comment box's or comment editor's, that of a stream of posts (postStreamKind), or a vanity
   * link's profile or post; null where the
   * screen has none (a post card's moderation row reads it on any screen).
   */
  public final Provider2 streamKindProvider = () -> {
    StreamKind bound = registry.getOptional(StreamKind.class);
    if (bound == null && (fragment instanceof CreateCommentFragment || fragment instanceof EditCommentFragment)) {
      return StreamKind.ONE_UP_STREAM;
    }
    if (bound == null && postStreamKind() != null) {
      return postStreamKind();
    }
    if (bound == null && (fragment instanceof ProfileVanityTransitionalFragment || fragment instanceof VanityTransitionalFragment)) {
      // The vanity links' screens open the profile or the post that they resolve.
      return fragment instanceof VanityTransitionalFragment ? StreamKind.ONE_UP_STREAM : StreamKind.PROFILE_STREAM;
    }
    return bound != null || !(fragment instanceof LightBoxFragment) ? bound : StreamKind.MEDIA_ONE_UP;
  };

  /**
   * The stream kind of a screen whose stream shows posts, where the registry binds none: a
   * collexion's, a square's (under its header), a post search's, a profile's (ProfileStreamDefaults), a post
   * one-up's; null elsewhere.
   */
  private StreamKind postStreamKind() {
    StreamKind bound = registry.getOptional(StreamKind.class);
    if (bound != null) {
      return bound;
    }
    if (fragment instanceof CollexionFragment) {
      return StreamKind.COLLEXION_STREAM;
    }
    if (fragment instanceof EntityHeaderFragment) {
      return StreamKind.SQUARE_STREAM;
    }
    if (fragment instanceof SearchStreamFragment3) {
      return StreamKind.SEARCH_STREAM;
    }
    if (fragment instanceof ProfileStreamFragment2) {
      return (StreamKind) ProfileStreamDefaults.configDefaults.get();
    }
    return fragment instanceof PostFragment ? StreamKind.ONE_UP_STREAM : null;
  }
  /**
   * The moderation list's routers (registry's, else on the fragment's lifecycle): kind 1 opens the
   * profile of a member event (the app's IntentFactoryProvider), kind 2 the dialog of a bulk
   * moderation of the selected cards.
   */
  public final Provider2 moderationDialogRouterProvider = lookupOrMake(ModerationDialogRouter.class,
      () -> new ModerationDialogRouter(fragment, getComponentRegistrar(), getProfileData(),
          registry.get(IntentFactoryProvider.class), 1));
  public final Provider2 secondDialogRouterProvider = lookupOrMake(ModerationDialogRouter.class,
      () -> new ModerationDialogRouter(getComponentRegistrar(), fragment, fragment.getContext(),
          (Refresher) activityComponent.selectionStoreProvider.get(), 2));
  /**
   * The moderation list's event listeners (registry's, else on the fragment's lifecycle): member
   * moderation, bulk post bans and post approval, over the account's stub and stream data, on the
   * selected cards (selectionStore) and selection mode (selectionState).
   */
  public final Provider2 editMembershipListenerProvider = lookupOrMake(EditMembershipEventListener.class,
      () -> new EditMembershipEventListener(getComponentRegistrar(), new SquaresClient(accountStub()),
          (CallbackRegistry) callbackRegistryProvider.get(), (Executor) appComponent.executorProvider.get(),
          (StreamDataManager) streamDataManagerProvider.get(), fragment,
          (TracingContext) appComponent.tracingContextProvider.get(),
          (Preferences) activityComponent.selectionStateProvider.get(), (Refresher) activityComponent.selectionStoreProvider.get()));
  public final Provider2 banPostsListenerProvider = lookupOrMake(BanMultipleSquarePostsEventListener.class,
      () -> new BanMultipleSquarePostsEventListener(fragment.getContext(), getComponentRegistrar(),
          (CallbackRegistry) callbackRegistryProvider.get(), (Executor) appComponent.executorProvider.get(),
          (StreamDataManager) streamDataManagerProvider.get(), (TracingContext) appComponent.tracingContextProvider.get(),
          (Refresher) activityComponent.selectionStoreProvider.get()));
  /** The moderation screen's handler of the approval or rejection of the selected posts. */
  public final Provider2 postModerationListenerProvider = lookupOrMake(ApproveOrRejectEventListener.class,
      () -> new ApproveOrRejectEventListener(fragment.getContext(), getComponentRegistrar(),
          (CallbackRegistry) callbackRegistryProvider.get(), (Executor) appComponent.executorProvider.get(),
          (StreamDataManager) streamDataManagerProvider.get(), fragment, (TracingContext) appComponent.tracingContextProvider.get(),
          (Refresher) activityComponent.selectionStoreProvider.get(), new ApprovePostsService(accountStub()),
          new RejectPostsService(accountStub())));
  /**
   * The moderation screen's other-actions handler: the sheet of further moderation actions for a
   * member (ActionRouter kind 7, as SwitchingProvider3 builds it), made once for the screen.
   */
  public final Provider2 moderationOptionsProvider = () -> new ActionRouter(fragment, getComponentRegistrar(), 7, (int[]) null);
  /**
   * The lightbox's download menu: the registry's, else one on the fragment's lifecycle downloading
   * through the app's image loader and a network client on the app's executor.
   */
  public final Provider2 downloadMenuProvider = lookupOrMake(DownloadMediaMenuMixin.class, () -> {
    InviteResult logger = registry.getOptional(InviteResult.class);
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    MediaDownloader downloader = new MediaDownloader(fragment.getContext(),
        (ImageLoader2) appComponent.imageLoaderProvider.get(), executor, executor,
        Providers2.cached(() -> new NetworkClient(executor)));
    return new DownloadMediaMenuMixin(fragment.getContext().getApplicationContext(), menuNavigator(), fragment,
        (CallbackRegistry) this.callbackRegistryProvider.get(), (TracingContext) appComponent.tracingContextProvider.get(),
        downloader, new ApiPermissionChecker(0), logger != null ? logger : new InviteResult(fragment.getContext()),
        getComponentRegistrar(), new PermissionRequester(fragment.getActivity()));
  });
  /** The photo menu: the registry's, else one on the fragment's lifecycle for the account. */
  public final Provider2 photoMenuProvider = lookupOrMake(PhotoMenuHelper.class,
      () -> new PhotoMenuHelper(fragment, menuNavigator(),
          ((AccountStore) appComponent.accountStoreProvider.get()).getAccount(getProfileData().accountId),
          getComponentRegistrar(), new AccountPicker(fragment.getContext(), getProfileData().accountId, null)));
  /** The toolbar's menu part: the registry's, else one attached to the screen's menu. */
  public final Provider2 toolbarControllerProvider = lookupOrMake(ToolbarController.class, () -> {
    InviteResult logger = registry.getOptional(InviteResult.class);
    return new ToolbarController(fragment.getContext(), fragment, menuNavigator(), getComponentRegistrar(),
        logger != null ? logger : new InviteResult(fragment.getContext()));
  });
  /** A new TargetBuilder each time: the lightbox sizes its media view with one. */
  public final Provider2 mediaModelProvider = () -> new TargetBuilder(fragment.getContext());
  /**
   * The post's notification marker (ProviderFactory case 4): the registry's, else one over the app's
   * notifications store, run on the app's executor.
   */
  public final Provider2 notificationControllerProvider = lookupOrMake(FragmentPeer3.class,
      () -> new FragmentPeer3(getProfileData(), ComponentRegistry.get(fragment.getContext(), FetchStore.class),
          ((Executor) appComponent.executorProvider.get())::execute));
  public final Provider2 sessionConfigProvider = lookup(SessionConfig.class);
  /**
   * The media picker's card list: the registry's, else one on the fragment's stream and the
   * selection of its activity's media picker (MediaPickerOwner).
   */
  public final Provider2 cardListHostProvider = Providers2.cached(() -> {
    CardListHost bound = registry.getOptional(CardListHost.class);
    Object activity = fragment.getActivity();
    if (bound != null || !(activity instanceof ComponentHolder
        && ((ComponentHolder) activity).generatedComponent() instanceof MediaPickerOwner)) {
      return bound != null ? bound : registry.get(CardListHost.class);
    }
    return new CardListHost(fragment.getContext(), fragment, getComponentRegistrar(),
        (StreamViewManager) streamViewManagerProvider.get(),
        ((MediaPickerOwner) ((ComponentHolder) activity).generatedComponent()).getMediaPickerController());
  });
  /** Where the screen was opened from, as the one-up screens track it. */
  public final Provider2 originTrackerProvider = Providers2.cached(() -> this.originStreamTrackerProvider.get());
  /**
   * The media picker's camera card (ComponentFactory2 case 13's parts): the registry's, else one on
   * the fragment's lifecycle over the picker's selection of the account, writing its captures to the
   * app's cache folder "camera" (shared under the app's ".camera" authority: CameraFileProvider) and adding them to the
   * media store's pictures folder.
   */
  public final Provider2 itemSelectionProvider = lookupOrMake(MediaPickerCameraCardMixin.class, () -> {
    android.content.Context context = fragment.getContext();
    FragmentViewBinder bound = registry.getOptional(FragmentViewBinder.class);
    return new MediaPickerCameraCardMixin(context, bound != null ? bound : new FragmentViewBinder(getComponentRegistrar()),
        new PermissionRequester(fragment.getActivity()),
        new DirectoryHolder(new java.io.File(context.getCacheDir(), "camera"), context.getPackageName() + ".camera"),
        Optional2.absent(), PickerControllerModule.create((AccountSession) activityComponent.accountProvider.get()),
        getComponentRegistrar(), fragment, (CallbackRegistry) callbackRegistryProvider.get(),
        new MediaInserter(context, (ListeningExecutor) appComponent.executorProvider.get()));
  });
  /** The screen's navigator, where the screen binds one; null where it does not. */
  public final Provider2 navigatorProvider = () -> registry.getOptional(Navigator.class);

  /**
   * The menu labels of a card by its type (MenuFragment's sheet): each LabelSource reads the card
   * extension of its type - HomeFeed for BASIC, FeedResponse for PLUS_ENTITY_PREVIEW_CARD,
   * RepeatedMessage for MEDIA, ScreenConfig for SOCIAL_POST (whose nested cards go back to these),
   * the poll card for POLL; the other types have no label source of their own (EmptyLabelSource).
   * The status checker and button labels: the registry's, else the screen's card details
   * (detailBuilder) and plain labels.
   */
  public final Provider2 unknownCardLabels = EmptyLabelSource::new;
  public final Provider2 plusMediaCardLabels = unknownCardLabels;
  public final Provider2 basicCardLabels = () -> new ActionTextProvider(fragment.getContext(),
      registry.getOptional(StatusChecker.class) != null ? registry.get(StatusChecker.class) : detailBuilder(),
      (TextFormatter) appComponent.textFormatterProvider.get(), 0);
  public final Provider2 entityPreviewCardLabels = () -> new ActionTextProvider(fragment.getContext(),
      (TextFormatter) appComponent.textFormatterProvider.get(),
      registry.getOptional(ButtonLabels.class) != null ? registry.get(ButtonLabels.class) : new ButtonLabels(), 1);
  public final Provider2 mediaCardLabels = () -> new CardSummaryProvider(fragment.getContext(),
      (TextFormatter) appComponent.textFormatterProvider.get());
  public final Provider2 pollCardLabels = () -> new PollSuggestionProvider(fragment.getContext(),
      (TextFormatter) appComponent.textFormatterProvider.get(), fragment);
  public final Provider2 socialPostCardLabels = () -> {
    CardFilter filter = viewCardFilter();
    java.util.Map labels = new java.util.HashMap();
    labels.put(CardType.CARD_TYPE_UNKNOWN, unknownCardLabels);
    labels.put(CardType.BASIC, basicCardLabels);
    labels.put(CardType.PLUS_ENTITY_PREVIEW_CARD, entityPreviewCardLabels);
    labels.put(CardType.MEDIA, mediaCardLabels);
    labels.put(CardType.PLUS_MEDIA_CARD, plusMediaCardLabels);
    labels.put(CardType.POLL, pollCardLabels);
    labels.put(CardType.SOCIAL_POST, this.socialPostCardLabels);
    return new CardDetailsFormatter(fragment.getContext(), labels, postStreamKind(),
        (TextFormatter) appComponent.textFormatterProvider.get(), ContextFactory.create(filter), SpanFactory.create(filter));
  };
  /**
   * The media source that the picker's card list shows: the registry's, else the device's photos
   * and videos (MediaPickerSource, read on the app's executor).
   */
  public final Provider2 sourceFactoryProvider = lookupOrMake(StreamProvider.class,
      () -> new MediaPickerSourceFactory(() -> new PhotosphereCache(fragment.getContext()),
          new ContextSupplier(() -> fragment.getContext()), appComponent.executorProvider).get());
  public final Provider2 resultRegistryProvider = lookup(FragmentViewBinder.class);
  /** The share box compose box's switches. */
  public final ComposeBoxBindings bindings = new ComposeBoxBindings();
  /** The tracking of the app's lifecycle for the interactions document (the welcome modal ends it). */
  public final Provider2 interactionsProvider = lookup(InteractionsDocumentBuilder.class);
  /** Makes and deletes the square's invite link: the registry's, else on the fragment's lifecycle over the account's stub. */
  public final Provider2 updateLinkMixinProvider = lookupOrMake(UpdateSquareInviteLinkMixin.class,
      () -> new UpdateSquareInviteLinkMixin(squareId(), new ExtensionHandle(accountStub()), new ExtensionHandle(accountStub()),
          new WallClock(), getComponentRegistrar(), (CallbackRegistry) this.callbackRegistryProvider.get(),
          ExtensionRegistry.getInstance(), (StreamDataManager) this.streamDataManagerProvider.get()));
  /**
   * The fragment's card source: the registry's, else for the comment's +1 list the list of the
   * comment that the fragment's argument names (kind 1), over the account's service stub, and for a
   * post's activities the post that its argument names (kind 3, as PollServiceFactory makes it; its
   * engagement call goes over the account's service stub).
   */
  public final Provider2 streamSourceProvider = Providers2.cached(() -> {
    ProtoStreamSource bound = registry.getOptional(ProtoStreamSource.class);
    if (bound == null && fragment instanceof PostActivityDialogFragment) {
      return new ProtoStreamSource(new GunsRegistrationManager(accountStub()),
          (PostActivitiesArguments) IntentUtils.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT",
              PostActivitiesArguments.DEFAULT_INSTANCE, ExtensionRegistry.getInstance()),
          (Executor) appComponent.executorProvider.get(), 3);
    }
    if (bound == null && fragment instanceof CommunitiesFragment) {
      // The account's communities (kind 0): its invitations, recent and joined squares, over its stub.
      return new ProtoStreamSource(fragment.getContext(), new InviteResult(accountStub()), new InviteResult(accountStub()), 0);
    }
    if (bound != null || !(fragment instanceof CommentPlusOneListDialogFragment)) {
      return bound != null ? bound : registry.get(ProtoStreamSource.class);
    }
    Descriptor stub = new RpcStubBuilder(fragment.getContext(), getProfileData().accountId,
        Collections.<RpcInterceptor>emptySet()).build();
    return new ProtoStreamSource(fragment.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"),
        new ExtensionHandle(stub), (Executor) appComponent.executorProvider.get(), 1);
  });
  /** The squares the account is a member of: the registry's, else over the account's stub. */
  public final Provider2 memberSquaresDataSourceProvider = lookupOrMake(MemberSquaresDataSource.class,
      () -> new MemberSquaresDataSource(new InviteResult(accountStub())));
  /**
   * The recommended squares screen's square options, and a square screen's controller: looked up
   * only, so null where no feature binds one (as the parts below).
   */
  public final Provider2 squareOptionsProvider = lookupOptional(SquareOptions.class);
  public final Provider2 squareControllerProvider = lookupOptional(SquareController.class);
  /** The squares search results screen's preloaded parts (looked up only). */
  public final Provider2 preloadedServiceProvider = lookupOptional(PreloadedService.class);
  public final Provider2 preloadedModuleProvider = lookupOptional(PreloadedModule.class);
  /** The post screen's plus-one tap listener (looked up only). */
  public final Provider2 plusOneListenerProvider = lookupOptional(PlusOneClickedEventListener.class);
  /** The objects of the sharebox that the fragment composes in. */
  public final Provider2 shareletHostProvider = lookup(ShareletHost.class);
  public final Provider2 mediaSelectionProvider = lookup(MediaSelection.class);
  public final Provider2 shareSettingsProvider = lookup(ShareSettings.class);
  public final Provider2 composeActionsProvider = lookup(ComposeActions.class);
  public final Provider2 rankingSessionProvider = lookup(RankingSession.class);
  /**
   * TagAutoCompleteFragment's tag search requests: each with a fresh tags stub (TagsControllerProvider,
   * on the application's background executor, for the fragment's account) and the screen's ranking
   * session. The stub's channel reads neither a client config nor a descriptor (ChannelFactories),
   * so those come absent.
   */
  public final Provider2 trackerProvider = new TagAutoCompleteRequestFactory(
      new TagsControllerProvider(() -> fragment.getContext(), () -> null,
          () -> appComponent.executorProvider.get(), () -> null,
          FragmentProvider.of(Optional2.fromNullable(getProfileData()))),
      rankingSessionProvider);

  /**
   * PlusMentionFragment's people searches: each request with the people service stub of the
   * fragment's account (RpcStubBuilder, no interceptors), cards labelled from the account's
   * settings, the account's people (PageLoader), and the application's background executor.
   */
  public final Provider2 mentionSearchRequestFactory = new MentionSearchRequestFactory(
      new DelegatingCallableAdapter(new CallableAdapter(new RpcStubBuilder(fragment.getContext(),
          getProfileData().accountId, java.util.Collections.<RpcInterceptor>emptySet()))),
      () -> new AnimationBuilder(fragment.getContext(), getProfileData(),
          (AccountStore) activityComponent.accountStoreProvider.get(), new StringResolver(fragment.getContext())),
      lookup(PageLoader.class),
      () -> getProfileData(),
      () -> appComponent.executorProvider.get(),
      () -> appComponent.executorProvider.get());
  public final Provider2 loggerProvider = lookup(EventLogger.class);
  /** The fragment's empty state view: the registry's, else one on the fragment's lifecycle. */
  public final Provider2 emptyStateViewProvider = lookupOrMake(EmptyStateView.class,
      () -> new EmptyStateView(getComponentRegistrar(), clickHandlerFactory()));
  /** Where the screen's cards were opened from: the registry's, else one on the fragment's lifecycle. */
  public final Provider2 originStreamTrackerProvider = lookupOrMake(OriginStreamTracker.class,
      () -> new OriginStreamTracker(cardDetails(), uriActionDispatcher(), (StreamKind) streamKindProvider.get(),
          getComponentRegistrar()));
  public final Provider2 timeSource = lookup(Clock.class);
  /** The notifications list's swipe-to-dismiss helper: the registry's, else one on the fragment's activity. */
  public final Provider2 viewHolderProvider = Providers2.cached(() -> {
    DismissNotificationsHelper bound = registry.getOptional(DismissNotificationsHelper.class);
    if (bound != null) {
      return bound;
    }
    InviteResult logger = registry.getOptional(InviteResult.class);
    return new DismissNotificationsHelper(fragment.getActivity(),
        logger != null ? logger : new InviteResult(fragment.getContext()),
        (TracingContext) appComponent.tracingContextProvider.get());
  });
  /**
   * The notifications list's data: the registry's, else one on the fragment's lifecycle over the
   * app's notifications store (FetchStore), fetching and loading on the app's executor.
   */
  public final Provider2 dataServiceProvider = lookupOrMake(GunsDataService.class,
      () -> new GunsDataService(getProfileData(), (AccountStore) appComponent.accountStoreProvider.get(),
          (Clock) appComponent.clockProvider.get(), fragment, (CallbackRegistry) this.callbackRegistryProvider.get(),
          ComponentRegistry.get(fragment.getContext(), FetchStore.class), getComponentRegistrar(), null,
          (Executor) appComponent.executorProvider.get(), (ListeningExecutor) appComponent.executorProvider.get()));
  public final Provider2 intentLauncherProvider = lookup(IntentLauncher.class);
  /** What a square's screen shows (title, category), one per screen: its header and stream share it. */
  private static final Map<Object, SquareStreamState> SQUARE_STREAM_STATES = new WeakHashMap<>();
  public final Provider2 flagUtilsProvider = () -> {
    SquareStreamState bound = registry.getOptional(SquareStreamState.class);
    if (bound != null) {
      return bound;
    }
    synchronized (SQUARE_STREAM_STATES) {
      return SQUARE_STREAM_STATES.computeIfAbsent(fragment.getActivity(), screen -> new SquareStreamState());
    }
  };
  /**
   * The stream's header fetcher: the registry's, else for a square's stream (EntityHeaderFragment)
   * its header (kind 4): the square's header data over the account's frontend, made into the header
   * card by SquareCardProvider.
   */
  public final Provider2 fetcherProvider = lookupOrMake(ListenableFetcher.class, () -> {
    if (!(fragment instanceof EntityHeaderFragment)) {
      return registry.get(ListenableFetcher.class);
    }
    android.content.Context context = fragment.getContext();
    SquareStreamArgs args = squareStreamArgs();
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    ViewHolder spec = new ViewHolder(accountStub(), args);
    StringResolver resolver = new StringResolver(context);
    SquareCardProvider header = new SquareCardProvider(context, spec, new AccountHelper(context.getResources()),
        new SquareActionBuilder(new RpcStatus(context, resolver), resolver), executor::execute);
    return new ListenableFetcher(args, new HeaderDataService(
        new SquareHeaderFetcher(context, getProfileData().accountId, spec, executor), new HeaderFetchKey(args.squareId)),
        executor, header, 4);
  });
  /**
   * A square's posts (the list of EntityHeaderFragment, below its header): a new stream on each get,
   * for the category that the screen shows now (SquareStreamState), over the account's frontend.
   */
  public final Provider2 squarePostsProvider = () -> new SquareStreamRpc(accountStub(), squareStreamArgs().squareId,
      ((SquareStreamState) flagUtilsProvider.get()).value);
  /** Whether the header's description is expanded (Preferences kind 1), kept over the fragment's lifecycle. */
  public final Provider2 preferencesProvider = Providers2.cached(() -> {
    Preferences bound = registry.getOptional(Preferences.class);
    return bound != null ? bound : new Preferences(getComponentRegistrar(), 1);
  });
  /** The screen's app bar refresh (registry's, else on the fragment's lifecycle) and its pull to refresh over the stream data. */
  public final Provider2 refreshControllerProvider = lookupOrMake(FragmentRefreshController.class,
      () -> new FragmentRefreshController(getComponentRegistrar()));
  public final Provider2 streamPresenterProvider = lookupOrMake(PullRefreshController.class,
      () -> new PullRefreshController((StreamDataManager) streamDataManagerProvider.get()));
  public final Provider2 dismissSquareSuggestionListenerProvider = lookup(DismissSquareSuggestionListener.class);
  /** The parts of a square's header: its menus and the listeners of its actions. */
  // Each: the registry's, else made as the first commit's provider cases make it (SwitchingProvider 7-10,
  // ComponentProviderFactory 6-7, ComponentFactory 11), for the square of the fragment's argument,
  // on the fragment's lifecycle, logging its visual elements through an InviteResult of its context.
  /** The square's categories, fetched over the account's stub (ListenableFetcher kind 5). */
  public final Provider2 squareCategoriesProvider = lookupOrMake(SquareCategoriesMixin.class,
      () -> new SquareCategoriesMixin(new ListenableFetcher(fragment.getContext(), new CollexionService(accountStub()),
          (Executor) appComponent.executorProvider.get(), squareStreamArgs(), 5),
          (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
          getComponentRegistrar()));
  public final Provider2 categoriesPeerProvider = lookupOrMake(CategoriesFragmentPeer.class, () -> {
    FragmentViewBinder viewBinder = new FragmentViewBinder(getComponentRegistrar());
    return new CategoriesFragmentPeer(squareStreamArgs(), getProfileData(), fragment,
        (SquareCategoriesMixin) squareCategoriesProvider.get(), new FlagUtils(),
        (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
        getComponentRegistrar(), viewBinder, new RecommendedStreamFragmentPeer(viewBinder));
  });
  public final Provider2 shareMenuProvider = lookupOrMake(SquareShareMenuPeer.class,
      () -> new SquareShareMenuPeer(squareStreamArgs(), fragment.getContext(), fragment, menuNavigator(),
          (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), activityComponent.fragmentPeer(),
          new InviteResult(fragment.getContext()), getComponentRegistrar()));
  public final Provider2 categoryMenuProvider = lookupOrMake(CategoryMenuController.class,
      () -> new CategoryMenuController(squareStreamArgs(), fragment.getContext(), menuNavigator(),
          (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
          activityComponent.fragmentPeer(), getComponentRegistrar()));
  public final Provider2 settingsMenuProvider = lookupOrMake(SquareSettingsMenuPeer.class,
      () -> new SquareSettingsMenuPeer(squareStreamArgs(), fragment.getContext(), new FragmentViewBinder(getComponentRegistrar()),
          getProfileData(), menuNavigator(), (StreamDataManager) streamDataManagerProvider.get(),
          (DataSubscriber) subscriptionMixinProvider.get(), (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
          activityComponent.fragmentPeer(), new InviteResult(fragment.getContext()), getComponentRegistrar()));
  public final Provider2 reportMenuProvider = lookupOrMake(SquareReportMenuPeer.class,
      () -> new SquareReportMenuPeer(squareStreamArgs(), fragment.getContext(), menuNavigator(),
          (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), activityComponent.fragmentPeer(),
          new InviteResult(fragment.getContext()), getComponentRegistrar()));
  public final Provider2 reshareMenuProvider = lookupOrMake(SquareReshareMenuPeer.class,
      () -> new SquareReshareMenuPeer(squareStreamArgs(), fragment.getContext(), fragment, getProfileData(), menuNavigator(),
          (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), new InviteResult(fragment.getContext()),
          activityComponent.fragmentPeer(), getComponentRegistrar()));
  public final Provider2 inviteMenuProvider = lookupOrMake(SquareInviteByLinkFragmentPeer.class,
      () -> new SquareInviteByLinkFragmentPeer(squareStreamArgs(), fragment.getContext(), false, fragment, getProfileData(),
          menuNavigator(), (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), new InviteResult(fragment.getContext()),
          activityComponent.fragmentPeer(), getComponentRegistrar()));
  public final Provider2 squareMenuProvider = lookupOrMake(SquareMenuFragmentPeer.class,
      () -> new SquareMenuFragmentPeer(squareStreamArgs(), fragment, getProfileData(), menuNavigator(),
          (StreamDataManager) streamDataManagerProvider.get(), (DataSubscriber) subscriptionMixinProvider.get(),
          (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(), activityComponent.fragmentPeer(),
          (SquareCategoriesMixin) squareCategoriesProvider.get(), new FragmentViewBinder(getComponentRegistrar()),
          new InviteResult(fragment.getContext()), getComponentRegistrar()));
  public final Provider2 deleteMenuProvider = lookupOrMake(SquareDeleteMenuController.class,
      () -> new SquareDeleteMenuController(squareStreamArgs(), fragment, menuNavigator(),
          (StreamDataManager) streamDataManagerProvider.get(), (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
          activityComponent.fragmentPeer(), (DataSubscriber) subscriptionMixinProvider.get(),
          new InviteResult(fragment.getContext()), getComponentRegistrar()));
  /** The square's subscription choice (SwitchingProvider case 5's form) and its deletion, over the account's stub. */
  public final Provider2 optionMixinProvider = lookupOrMake(SubscriptionOptionSelectedMixin.class, () -> {
    StringResolver resolver = new StringResolver(fragment.getContext());
    return new SubscriptionOptionSelectedMixin(fragment.getContext(), fragment, getComponentRegistrar(),
        (CallbackRegistry) callbackRegistryProvider.get(), (StreamDataManager) streamDataManagerProvider.get(),
        (CardBinder) cardBinderProvider.get(), ExtensionRegistry.getInstance(),
        (TracingContext) appComponent.tracingContextProvider.get(),
        new SquareActionBuilder(new RpcStatus(fragment.getContext(), resolver), resolver),
        (Executor) appComponent.executorProvider.get());
  });
  public final Provider2 deleteSquareListenerProvider = lookupOrMake(DeleteSquareEventListener.class,
      () -> new DeleteSquareEventListener(fragment, getComponentRegistrar(), new SquareStreamSnapshot(accountStub()),
          (StreamDataManager) streamDataManagerProvider.get(),
          ((StreamDataManager) streamDataManagerProvider.get()).dataClient, new EntityPreviewCards(),
          (CallbackRegistry) callbackRegistryProvider.get(), ExtensionRegistry.getInstance(),
          (TracingContext) appComponent.tracingContextProvider.get(), (Executor) appComponent.executorProvider.get()));

  /** The square stream's argument (EntityHeaderFragment's). */
  private SquareStreamArgs squareStreamArgs() {
    return (SquareStreamArgs) argument(SquareStreamArgs.DEFAULT_INSTANCE);
  }
  /** The stream's menu items: the registry's, else on the fragment's lifecycle in the screen's menu. */
  public final Provider2 streamMenuControllerProvider = lookupOrMake(StreamMenuController.class,
      () -> new StreamMenuController(menuNavigator(), getComponentRegistrar()));
  /**
   * The 1-up post's mixins that its injection makes ahead of the peer, where the fragment's registry
   * binds them (else null): translation, the comment list, reshares, the square, collexion and
   * report menu items.
   */
  public final Provider2 translationMixinProvider = () -> registry.getOptional(TranslatePostMixin.class);
  public final Provider2 commentListMixinProvider = () -> registry.getOptional(ShowAllCommentsMixin.class);
  public final Provider2 reshareMixinProvider = () -> registry.getOptional(DisableResharesMixin.class);
  public final Provider2 squareMixinProvider = () -> registry.getOptional(RemovePostFromSquareMenuMixin.class);
  public final Provider2 collectionMixinProvider = () -> registry.getOptional(MoveInOutCollexionMenuMixin.class);
  public final Provider2 reportMixinProvider = () -> registry.getOptional(RemoveReportAndBanPostMenuMixin.class);
  /**
   * The rest of them, by the slot that the injection names: the post's stream and toolbar, its text,
   * +1s, share, poll, media, mute, edit, link, audience and error parts.
   */
  public final Provider2 postLoaderProvider = () -> registry.getOptional(OneUpStreamController.class);
  public final Provider2 headerMixinProvider = () -> registry.getOptional(PostPresenter.class);
  public final Provider2 contentMixinProvider = () -> registry.getOptional(CopyPostTextMixin.class);
  /** The post cards' +1 taps, run by a +1 queue on the fragment's stream data (made once, on the fragment's lifecycle). */
  public final Provider2 plusOneMixinProvider = Providers2.cached(() -> new PlusOneMixin(getComponentRegistrar(),
      new PlusOneExecutionManager((StreamDataManager) streamDataManagerProvider.get(),
          (java.util.concurrent.Executor) appComponent.executorProvider.get()),
      new ValueHandle(accountStub()), (StreamDataManager) streamDataManagerProvider.get()));
  public final Provider2 shareMixinProvider = () -> registry.getOptional(OpenPostMenuMixin.class);
  public final Provider2 pollMixinProvider = () -> registry.getOptional(PollViewResultsMenuMixin.class);
  public final Provider2 mediaMixinProvider = () -> registry.getOptional(DownloadMediaMenuMixin.class);
  public final Provider2 muteMixinProvider = () -> registry.getOptional(MutePostMixin.class);
  public final Provider2 editMixinProvider = () -> registry.getOptional(PostEditMixin.class);
  public final Provider2 linkMixinProvider = () -> registry.getOptional(CollexionLinkMenuMixin.class);
  public final Provider2 audienceMixinProvider = () -> registry.getOptional(DisplayAudienceMixin.class);
  public final Provider2 errorMixinProvider = () -> registry.getOptional(ErrorHandler.class);
  /** The post's location shows in its header, so it has the header's part. */
  public final Provider2 locationMixinProvider = headerMixinProvider;
  /** The delete, pin-to-square and post (pin-to-profile) menu items of the 1-up post. */
  public final Provider2 deletePostMixinProvider = () -> registry.getOptional(DeletePostMenuMixin.class);
  public final Provider2 pinToSquareMixinProvider = () -> registry.getOptional(PinToSquareMenuMixin.class);
  public final Provider2 postMenuMixinProvider = () -> registry.getOptional(PinToProfileMenuMixin.class);
  /** The posts' data that the 1-up post menu actions change (OneUpStreamFragment's injection). */
  /** Fetched by the post one-up, which uses none of it: null where nothing binds one. */
  public final Provider2 repositoryProvider = lookupOptional(Repository.class);
  /** The screen's extra-data cache, where its registry binds one (else null). */
  public final Provider2 cacheProvider = () -> registry.getOptional(ExtraCache.class);
  /** The 1-up post's comment cache: the screen's extra-data cache. */
  public final Provider2 commentCacheProvider = cacheProvider;
  /** The stream screen's mixins for the cards of each kind, where the screen binds them (else null). */
  public final Provider2 customStreamsFragmentMixinProvider = () -> registry.getOptional(CustomStreamsFragmentMixin.class);
  public final Provider2 profileFragmentMixinProvider = () -> registry.getOptional(ProfileFragmentMixin.class);
  public final Provider2 shareFragmentMixinProvider = () -> registry.getOptional(ShareFragmentMixin.class);
  public final Provider2 gunsFragmentMixinProvider = () -> registry.getOptional(GunsFragmentMixin.class);
  public final Provider2 collexionFragmentMixinProvider = () -> registry.getOptional(CollexionFragmentMixin.class);
  public final Provider2 squaresFragmentMixinProvider = () -> registry.getOptional(SquaresFragmentMixin.class);
  public final Provider2 streamFragmentMixinProvider = () -> registry.getOptional(StreamFragmentMixin.class);
  /** A community stream screen's parts, where the screen binds them (else null). */
  public final Provider2 stateProvider = () -> registry.getOptional(SquareFragmentState.class);
  public final Provider2 headerProvider = () -> registry.getOptional(SquareHeaderProvider.class);
  public final Provider2 switchMixinProvider = () -> registry.getOptional(SwitchSubscriptionMixin.class);
  public final Provider2 unreadCounterProvider = () -> registry.getOptional(UnreadPostCounter.class);
  public final Provider2 squareActionPresenterProvider = () -> registry.getOptional(SquareActionPresenter.class);
  public final Provider2 navigationHelperProvider = () -> registry.getOptional(NavigationHelper.class);
  public final Provider2 menuNavigatorProvider = () -> menuNavigator();
  /**
   * VanityTransitionalFragment's vanity-URL client: the frontend's ActivityDetails -> ReactionRecord
   * call, over the fragment account's stub (RpcStubBuilder, no interceptors).
   */
  public final FutureKeysHolder futureKeysProvider = () -> new RpcClient(new RpcStubBuilder(fragment.getContext(),
      getProfileData().accountId, java.util.Collections.<RpcInterceptor>emptySet()).build(),
      ActivityDetails.extension, ReactionRecord.extension);

  public FragmentComponent(Fragment fragment) {
    super(fragment);
  }

  /** The comment editor's peer, made from the fragment's registry (rich text on: the field decides). */
  @Override
  public EditCommentPeer editCommentPeer() {
    return new EditCommentPeer((EditCommentFragment) fragment, activityComponent.menuNavigator(),
        (CallbackRegistry) callbackRegistryProvider.get(),
        ((StreamDataManager) activityComponent.streamDataManagerProvider.get()).dataClient,
        ExtensionRegistry.getInstance(), true);
  }

  /**
   * The collexion search results' peer (SearchResultsFragment): the collexions that the arguments'
   * query finds (SearchDataSource kind 1, over the account's stub), in the fragment's grid.
   */
  @Override
  public SearchResultsPeer getSearchResultsPeer() {
    android.content.Context context = fragment.getContext();
    AccountDataReader account = ((AccountStore) appComponent.accountStoreProvider.get()).getAccount(getProfileData().accountId);
    SearchDataSource collexions = new SearchDataSource(new StubHolder(accountStub()),
        new CollexionPreviewCardBuilder(context, account, new ResourceResolver(context)),
        (Executor) appComponent.executorProvider.get(), 1);
    return new SearchResultsPeer(context, provideSearchArguments(), contextProvider(),
        (StreamViewManager) streamViewManagerProvider.get(), (StatusViewController) statusViewControllerProvider.get(), collexions);
  }

  /** The people search's peer (SearchPeopleFragment): the people that the arguments' query finds, over the account's stub. */
  @Override
  public SocialUtils createUtils() {
    return new SocialUtils(searchPeopleArguments(), (StreamViewManager) streamViewManagerProvider.get(),
        (StatusViewController) statusViewControllerProvider.get(),
        new PeopleSearchProvider(fragment.getContext(), new CollexionService(accountStub()),
            new FragmentPeer(((AccountStore) appComponent.accountStoreProvider.get()).getAccount(getProfileData().accountId)),
            (Executor) appComponent.executorProvider.get()));
  }

  /** The featured collexions' peer (SearchCollexionsFragment): their feed (kind 1) over the account's stub. */
  @Override
  public ModuleProtoBuilder getSearchCollexionsPeer() {
    return new ModuleProtoBuilder(fragment.getContext(), (StreamViewManager) streamViewManagerProvider.get(),
        (StatusViewController) statusViewControllerProvider.get(), new FeedRequestFunction(new CollexionService(accountStub()), 1));
  }

  /** The recommended stream's peer (RecommendedStreamFragment), over the account's stub. */
  @Override
  public RecommendedStreamFragmentPeer getStreamProvider() {
    RecommendedStreamArguments arguments = (RecommendedStreamArguments) argument(RecommendedStreamArguments.DEFAULT_INSTANCE);
    return new RecommendedStreamFragmentPeer((RecommendedStreamFragment) fragment, fragment.getContext(), arguments,
        (StreamViewManager) streamViewManagerProvider.get(),
        new RecommendationStreamProvider(arguments, new AppContextHelper(accountStub())), actionLogger(), squareHostComponent());
  }

  /**
   * The context that views made by the fragment's peers are made in: the fragment's own wrapping
   * context (see {@link WrappedContextOwner}).
   */
  public WrappedContext activityContext() {
    return (WrappedContext) ((WrappedContextOwner) fragment).getWrappedContext();
  }

  /** The context that the fragment's view peers are made with: the same wrapping context. */
  public WrappedContext viewContext() {
    return activityContext();
  }

  /** The handler of the post action rows that the fragment shows: one per fragment. */
  public final Provider2 postActionHandlerProvider = Providers2.cached(() -> new PostActionHandler(fragment));

  /** The names of the view models that the fragment's view-model component binds, and its factory. */
  @Override
  public ObjectPair getFactoryBindings() {
    return new ObjectPair(ViewModelComponentFactory.VIEW_MODEL_KEYS, new ViewModelComponentFactory(appComponent));
  }

  /** The activity that the fragment lives under. */
  @Override
  public FragmentHost getFragmentHost() {
    return new FragmentHost(fragment.getActivity());
  }

  /** The screen's action logger: the registry's, else the activity component's (ActionLoggerOwner). */
  public ActionLogger actionLogger() {
    ActionLogger bound = registry.getOptional(ActionLogger.class);
    if (bound != null) {
      return bound;
    }
    Object activity = fragment.getActivity();
    if (activity instanceof ComponentHolder
        && ((ComponentHolder) activity).generatedComponent() instanceof ActionLoggerOwner) {
      return ((ActionLoggerOwner) ((ComponentHolder) activity).generatedComponent()).getActionLogger();
    }
    return registry.get(ActionLogger.class);
  }

  /** The same logger, under the name that the stream screens call it by. */
  public ActionLogger eventLogger() {
    return actionLogger();
  }

  /** The toolbar of the fragment's activity, as the screen sets it up. */
  public ToolbarConfig toolbarConfig() {
    return new ToolbarConfig(fragment.getActivity());
  }

  /** What gives the fragment's pager its adapter. */
  public LoaderStore loaderStore() {
    return new LoaderStore();
  }

  /** The argument that the fragment was made with (ContextUnwrapper.putArgument). */
  /**
   * Readies the account's parts that the fragment's next parts take (as ensureInitialized does for
   * its menu items).
   */
  public void prepareFragment() {
    accountComponent.ensureInitialized();
  }

  public OneUpStreamArguments oneUpStreamArguments() {
    return (OneUpStreamArguments) argument(OneUpStreamArguments.DEFAULT_INSTANCE);
  }

  public CustomStreamsStreamArguments customStreamsStreamArguments() {
    return (CustomStreamsStreamArguments) argument(CustomStreamsStreamArguments.DEFAULT_INSTANCE);
  }

  /** The plain text argument that the fragment was made with (ContextUnwrapper.setArgument). */
  public String getPeerKey() {
    return fragment.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT");
  }

  /** The same plain text argument, under the name that the settings screens read it by. */
  public String accountId() {
    return getPeerKey();
  }

  public SearchStreamArguments searchStreamArguments() {
    return (SearchStreamArguments) argument(SearchStreamArguments.DEFAULT_INSTANCE);
  }

  public SearchSquaresArguments searchSquaresArguments() {
    return (SearchSquaresArguments) argument(SearchSquaresArguments.DEFAULT_INSTANCE);
  }

  public SearchPeopleArguments searchPeopleArguments() {
    return (SearchPeopleArguments) argument(SearchPeopleArguments.DEFAULT_INSTANCE);
  }

  /** The lightbox's arguments (LightBoxPresenter hands them to the fragment). */
  public MediaArguments mediaArguments() {
    return (MediaArguments) argument(MediaArguments.DEFAULT_INSTANCE);
  }

  public ActionProto actionProto() {
    return (ActionProto) argument(ActionProto.DEFAULT_INSTANCE);
  }

  public SearchCollexionsArguments provideSearchArguments() {
    return (SearchCollexionsArguments) argument(SearchCollexionsArguments.DEFAULT_INSTANCE);
  }

  private GeneratedMessage argument(GeneratedMessage defaultInstance) {
    return IntentUtils.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", defaultInstance,
        ExtensionRegistry.getInstance());
  }

  /**
   * The lifecycle that the fragment's parts register with: the one that the registry binds for
   * fragments, else the fragment's own (a BaseFragment's; for another fragment, one that follows
   * the steps of its LifecycleTracer).
   */
  public ComponentRegistrar3 getComponentRegistrar() {
    return FragmentLifecycleProvider.resolveLifecycle(
        () -> fragment instanceof BaseFragment ? ((BaseFragment) fragment).lifecycle : tracedLifecycle(),
        new HashSet(registry.getAll(ComponentRegistrar3.class)));
  }

  private ComponentRegistrar3 tracedLifecycle;

  private synchronized ComponentRegistrar3 tracedLifecycle() {
    if (tracedLifecycle == null) {
      ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
      // The parts hear the results of what they start from the fragment (FragmentViewBinder).
      fragment.resultLifecycle = lifecycle;
      fragment.lifecycleRegistry.addObserver(new LifecycleObserver() {
        @Override
        public void onCreate(Lifecycled owner) {
          lifecycle.dispatchInitialize(fragment.getContext(), registry, null);
          lifecycle.dispatchCreate(null);
        }

        /** Whether the parts were told to load: once, when the fragment first starts (its activity is created). */
        private boolean loaded;
        /** The fragment view that the stream manager was last given (the lifecycle has no view event). */
        private View viewCreated;
        /** The fragment view that the event handling parts last listened on. */
        private View heardView;

        @Override
        public void onStart(Lifecycled owner) {
          View view = fragment.getView();
          // Only a view that holds the stream's list (many screens' layouts have none yet).
          if (view != null && view != viewCreated && madeStreamViewManager != null
              && view.findViewById(madeStreamViewManager.recyclerViewId)
                  instanceof android.support.v7.widget.RecyclerView) {
            viewCreated = view;
            madeStreamViewManager.onViewCreated(view, null);
          }
          if (view != null && view != heardView) {
            heardView = view;
            // The parts that hear events sent from the fragment's view listen on it now, and the view's
            // lifecycle components (menu mixins) subscribe to their data.
            for (Attachable part : lifecycle.snapshot()) {
              if (part instanceof EventHandler || part instanceof LifecycleComponent) {
                part.onViewCreated(view, null);
              }
            }
          }
          if (!loaded) {
            loaded = true;
            lifecycle.dispatchLoad(null);
          }
          lifecycle.dispatchStart();
        }

        @Override
        public void onResume(Lifecycled owner) {
          lifecycle.dispatchResume();
        }

        @Override
        public void onPause(Lifecycled owner) {
          lifecycle.dispatchPause();
        }

        @Override
        public void onStop(Lifecycled owner) {
          lifecycle.dispatchStop();
        }

        @Override
        public void onDestroy(Lifecycled owner) {
          lifecycle.dispatchDestroy();
        }
      });
      tracedLifecycle = lifecycle;
    }
    return tracedLifecycle;
  }

  /**
   * The lifecycle that the 1-up screen's menu parts register with, under the name that its
   * injection calls it by (the same as getComponentRegistrar).
   */
  public ComponentRegistrar3 currentAccount() {
    return getComponentRegistrar();
  }

  /**
   * The square host of the fragment's screen: its context, the fragment, its lifecycle, the
   * host's controller where the screen binds one, and its menu navigator.
   */
  public SquareHostComponent squareHostComponent() {
    return new SquareHostComponent(fragment.getContext(), fragment, getComponentRegistrar(),
        registry.getOptional(HostController.class), menuNavigator());
  }

  /**
   * The menu of the fragment's screen: the one that the registry binds, else the one of its
   * TikTok activity's component (MenuNavigatorOwner).
   */
  public MenuNavigator menuNavigator() {
    MenuNavigator bound = registry.getOptional(MenuNavigator.class);
    if (bound != null) {
      return bound;
    }
    Object activity = fragment.getActivity();
    if (activity instanceof ComponentHolder
        && ((ComponentHolder) activity).generatedComponent() instanceof MenuNavigatorOwner) {
      return ((MenuNavigatorOwner) ((ComponentHolder) activity).generatedComponent()).getMenuNavigator();
    }
    return registry.get(MenuNavigator.class);
  }

  /** How the fragment's screen sets up its action bar; the peer fills it in (MenuDelegate). */
  public MenuDelegateBuilder menuDelegateBuilder() {
    return new MenuDelegateBuilder();
  }

  /** The list controller of the fragment's screen: one per fragment, made when its peer is. */
  public ListController listController() {
    return new ListController(new RecyclerAdapterFactory(cardViewBinders()));
  }

  /** Picks a card's item list with the filter of the fragment's screen (viewCardFilter). */
  public ItemLookup itemLookup() {
    return SpanFactory.create(viewCardFilter());
  }

  /** The provision that generated fragment code calls before it builds a peer; see ParentComponent. */
  public void ensureInitialized() {
    activityComponent.ensureInitialized();
  }

  /** Wraps the fragment's UI listeners in trace sections. */
  /**
   * The card types that the search stream's tab asks for: none is contributed, so the stream is
   * not filtered by type.
   */
  public Set searchTabs() {
    return Collections.emptySet();
  }

  public ListenerTracer listenerTracer() {
    return new ListenerTracer();
  }

  /** The fragment's context, that finds the fragment's registry before its activity's. */
  public WrappedContext contextProvider() {
    return new WrappedContext(fragment, fragment.getActivity());
  }

  /** The name that the fragment was made for: its text argument (a generic screen's destination). */
  public String getTag() {
    return fragment.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT");
  }

  /** Sets up the toolbar of the fragment's activity. */
  public ArgsBuilder getArgsBuilder() {
    return new ArgsBuilder(toolbarConfig());
  }

  /** The name that the fragment shows as its title: its text argument (ContextUnwrapper.putArgument). */
  public String getSquareName() {
    return fragment.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT");
  }

  /** The id of the community that the fragment shows, as ContextUnwrapper.setArgument stored it. */
  public String squareId() {
    return fragment.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT");
  }

  /**
   * The photo list of the screen's media argument: the registry's, else the owner's profile photos,
   * album or single photo over the account's stub (the link's auth key as label, its square and
   * square stream as the text/detail pair).
   */
  public PhotoListRequester photoListRequester() {
    PhotoListRequester bound = registry.getOptional(PhotoListRequester.class);
    if (bound != null) {
      return bound;
    }
    MediaArguments media = mediaArguments();
    return new PhotoListRequester(new PhotoRequestParams(media.profileAlbum, !media.albumId.isEmpty(),
        media.ownerId, media.albumId, media.photoId, media.authKey, media.squareId, media.squareStreamId,
        media.socialActionsEnabled), new ExtensionHandle(accountStub()), new ExtensionHandle(accountStub()));
  }

  /** Whether the custom stream has new content: the registry's, else as the definition's source is made. */
  public NewContentStatusDataSource newContentStatusDataSource() {
    NewContentStatusDataSource bound = registry.getOptional(NewContentStatusDataSource.class);
    return bound != null ? bound : new NewContentStatusDataSource((StreamDataManager) streamDataManagerProvider.get(),
        new CollexionsStore(ExtensionRegistry.getInstance()), (Clock) appComponent.clockProvider.get(),
        activityComponent.postsFrontendStub(), (ListeningExecutor) appComponent.executorProvider.get());
  }

  /** The web login URL of the fragment's account. */
  public LoginUrlFetcher loginUrlFetcher() {
    return new LoginUrlFetcher(fragment.getContext(), (ListeningExecutor) appComponent.executorProvider.get(),
        parentComponent.profileData(), (AccountStore) appComponent.accountStoreProvider.get(),
        (Clock) appComponent.clockProvider.get());
  }

  public VisualElementTracker getVisualElementTracker() {
    return registry.get(VisualElementTracker.class);
  }

  /** The registry's impression logger, else a new one (it keeps nothing). */
  public ViewImpressionLogger impressionLogger() {
    ViewImpressionLogger bound = registry.getOptional(ViewImpressionLogger.class);
    return bound != null ? bound : new ViewImpressionLogger();
  }

  /** The card binder of the screen: the registry's, else one whose card dialog logs through the screen's logger. */
  public CardBinder2 cardBinder() {
    CardBinder2 bound = registry.getOptional(CardBinder2.class);
    if (bound != null) {
      return bound;
    }
    InviteResult logger = registry.getOptional(InviteResult.class);
    return new CardBinder2(ActionProto.DEFAULT_INSTANCE, new ConsentController(fragment),
        new com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin(fragment,
            logger != null ? logger : new InviteResult(fragment.getContext())));
  }

  /** The screen's visual-element peer: the registry's, else the activity component's (PeerOwner). */
  public Peer visualElementPeer() {
    Peer bound = registry.getOptional(Peer.class);
    if (bound != null) {
      return bound;
    }
    Object activity = fragment.getActivity();
    if (activity instanceof ComponentHolder
        && ((ComponentHolder) activity).generatedComponent() instanceof PeerOwner) {
      return ((PeerOwner) ((ComponentHolder) activity).generatedComponent()).getPeer();
    }
    return registry.get(Peer.class);
  }

  /** The component of the fragment's account (ApplicationComponent), one per account. */
  public ApplicationComponent applicationComponent() {
    return (ApplicationComponent) ActivityUtil.getAccountEntryPoint(fragment.getContext(), ApplicationComponent.class, getProfileData());
  }

  /** The account's circle options: the registry's, else the account component's (ComponentProvider). */
  public CircleOptionsProvider circleOptionsProvider() {
    CircleOptionsProvider bound = registry.getOptional(CircleOptionsProvider.class);
    return bound != null ? bound : ((ComponentProvider) ActivityUtil.getAccountEntryPoint(
        fragment.getContext(), ComponentProvider.class, getProfileData())).getConfig();
  }

  /** The cards' media and click parts: the registry's, else over the app's image requests (CollexionsPeerFactory's form). */
  public DomainRestrictionPeer domainRestriction() {
    DomainRestrictionPeer bound = registry.getOptional(DomainRestrictionPeer.class);
    return bound != null ? bound : new DomainRestrictionPeer((ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
        clickHandlerFactory(), mediaIconLoader(), (TracingContext) appComponent.tracingContextProvider.get());
  }

  /** The media icons' loader: the registry's, else one over the app's drawable image sources. */
  public MediaIconLoader mediaIconLoader() {
    MediaIconLoader bound = registry.getOptional(MediaIconLoader.class);
    return bound != null ? bound : MediaIconLoaderFactory.newLoader(appComponent.createEntryPoint());
  }

  /** The screen's click handlers: the registry's, else ones logged through the screen's interaction logger. */
  public ClickHandlerFactory clickHandlerFactory() {
    ClickHandlerFactory bound = registry.getOptional(ClickHandlerFactory.class);
    if (bound != null) {
      return bound;
    }
    InviteResult logger = registry.getOptional(InviteResult.class);
    return new ClickHandlerFactory(logger != null ? logger : new InviteResult(fragment.getContext()));
  }

  /** The squares' task runner: the registry's, else one on the fragment's activity. */
  public SquareTaskHelper taskHelper() {
    SquareTaskHelper bound = registry.getOptional(SquareTaskHelper.class);
    return bound != null ? bound : new SquareTaskHelper(fragment.getActivity());
  }

  /** The divider of the selectable cards (one per fragment): the registry's, else one with no selectable card type contributed. */
  public SelectionBinder selectionBinder() {
    return (SelectionBinder) selectionBinderProvider.get();
  }

  private final Provider2 selectionBinderProvider = lookupOrMake(SelectionBinder.class,
      () -> new SelectionBinder(getComponentRegistrar(), Collections.emptyMap()));

  /**
   * The search's results stream: the registry's, else the posts search (the stream that
   * SearchStreamFragment3 shows) for the fragment's arguments over the account's stub.
   */
  public SearchStreamProvider searchStreamProvider() {
    return (SearchStreamProvider) searchStreamProviderProvider.get();
  }

  private final Provider2 searchStreamProviderProvider = lookupOrMake(SearchStreamProvider.class,
      () -> new SearchStreamProvider(searchStreamArguments(), new ExtensionHandle(accountStub()), true, fragment.getContext()));

  public CollexionsExploreRequester collexionsExploreRequester() {
    return registry.get(CollexionsExploreRequester.class);
  }

  /**
   * Called by the fragments between reading their providers and making their peer: every object
   * here is looked up on demand from the fragment's registry, so there is nothing to set up first.
   */
  public void initialize() {
  }

  /** The call that fetches the screen's remote stream, as the screen binds it. */
  /**
   * The custom stream's posts (RemoteStreamCall variant 1, the saved search of the fragment's
   * arguments): the registry's, else over the account's stub; no flag says to ask for the public
   * form, so the plain one is asked for.
   */
  public RemoteStreamCall remoteStreamCall() {
    RemoteStreamCall bound = registry.getOptional(RemoteStreamCall.class);
    return bound != null ? bound : new RemoteStreamCall(fragment, customStreamsStreamArguments(),
        new SavedSearchClient(accountStub()), false, 1);
  }

  // What the view components (ViewPeerModule) take from the fragment's component.

  /** The card filter of the screen: the registry's, else one over the screen's stream kind. */
  private CardFilter viewCardFilter() {
    CardFilter bound = registry.getOptional(CardFilter.class);
    return bound != null ? bound : new CardFilter(postStreamKind());
  }

  /** Picks the card metadata that applies here (the poll binders' and author rows' lookup). */
  public DetailBuilder detailBuilder() {
    DetailBuilder bound = registry.getOptional(DetailBuilder.class);
    return bound != null ? bound : new DetailBuilder(viewCardFilter());
  }

  /** The avatar setup of the rows that show people: the registry's, else the default one. */
  public AvatarOptions avatarOptions() {
    AvatarOptions bound = registry.getOptional(AvatarOptions.class);
    return bound != null ? bound : new AvatarOptions();
  }

  /** A media view for a media card, made in the fragment's context. */
  public com.google.android.libraries.toolkit.mediaview.MediaView mediaView() {
    return new com.google.android.libraries.toolkit.mediaview.MediaView(viewContext());
  }

  /** The image binder of the cards' images, over the fragment's context. */
  public final Provider2 imagePrefetcherProvider = Providers2.cached(() -> {
    GroupResult bound = registry.getOptional(GroupResult.class);
    return bound != null ? bound : new GroupResult(fragment.getContext());
  });
  /**
   * The recycler of the cards' embedded card views: the registry's, else one that makes, binds and
   * pools them with the stream's card binders (cardViewBinders), by card type number.
   */
  public final Provider2 viewRecyclerProvider = lookupOrMake(ViewRecycler.class, () -> {
    Map byNumber = new java.util.HashMap();
    for (Object entry : cardViewBinders().entrySet()) {
      byNumber.put(((CardType) ((Map.Entry) entry).getKey()).number, ((Map.Entry) entry).getValue());
    }
    return new ViewRecycler(new ViewPool(), byNumber);
  });
  public final Provider2 tooltipPolicyProvider = lookup(TooltipPolicy.class);
  {
    // The screen's tooltip policy, as the app's fragment graph makes it (BindingFactory case 18): a
    // TooltipController on the fragment's lifecycle over the account's tooltip settings and the
    // app's tooltip timing, bound in the fragment's registry when first looked up (the post cards'
    // views look it up by their context).
    registry.installModule((context, cls, bindings) -> {
      if (cls == TooltipPolicy.class && bindings.findLocal(TooltipPolicy.class) == null) {
        Clock clock = (Clock) appComponent.clockProvider.get();
        AccountStore accounts = (AccountStore) appComponent.accountStoreProvider.get();
        bindings.bind(TooltipPolicy.class, new TooltipController(clock, accounts,
            new TooltipSettingsStore(clock, accounts, Optional2.absent()),
            (TooltipTiming) appComponent.tooltipTimingProvider.get(), fragment, getComponentRegistrar()));
      }
    });
  }
  /**
   * The comment box's draft (its text, link preview and photo): the registry's, else one on the
   * fragment's lifecycle, shared by the box's peer and its text field.
   */
  public final Provider2 commentDraftStoreProvider = lookupOrMake(CommentComposer.class, () -> {
    android.content.Context context = fragment.getContext();
    ComponentRegistrar3 lifecycle = getComponentRegistrar();
    CallbackRegistry callbacks = (CallbackRegistry) callbackRegistryProvider.get();
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    return new CommentComposer(lifecycle,
        new CommentHolder(context, executor, new MediaFingerprintClient(context),
            new ScottyUploadClient(new MediaUploader(context), executor)),
        new LinkPreviewMixin(fragment, callbacks, lifecycle, ExtensionRegistry.getInstance(), new AccessibilityActionPeer()),
        new CommentAddPhotoMixin(context, new FragmentViewBinder(lifecycle), fragment, callbacks,
            new MediaProcessor(context, executor), lifecycle, getProfileData(), UploadHelper.getInstance(context)),
        ExtensionRegistry.getInstance(), false, executor, executor);
  });
  public final Provider2 entityLinkHandlerProvider = lookupOptional(EntityLinkHandler.class);
  public final Provider2 gridLayoutConfigProvider = lookupOptional(GridLayoutConfig.class);
  public final Provider2 shareControllerProvider = lookupOptional(ShareController.class);
  public final Provider2 mediaOverlayControllerProvider = lookupOptional(MediaOverlayController.class);
  public final Provider2 cardClickHandlerProvider = lookupOptional(CardClickHandler.class);
  /** The cards' action executor (ActionExecutorImpl), one per request, as the comment presenter makes it, with the app's link patterns. */
  public final Provider2 executorConfigProvider = () -> new ActionExecutorImpl(fragment.getContext(),
      new FragmentViewBinder(getComponentRegistrar()), getProfileData(), new java.util.concurrent.atomic.AtomicInteger()::incrementAndGet,
      fragment, registry.getOptional(ImageLoader.class), getComponentRegistrar(), Collections.emptyMap(),
      Collections.emptySet(), urlPatternHandlers(), Collections.emptySet(), Optional2.absent());
  public final Provider2 actionExecutorProvider = new ActionExecutorFactory(executorConfigProvider);
  // Bindings that the view peers take and that are not made here yet.
  public Provider2 headerStateProvider;
  public Provider2 cardLayoutProvider;

  private Provider2 lookup(Class type) {
    return () -> registry.get(type);
  }

  /** The registry's part of type, else the one that make makes (once for the fragment). */
  private Provider2 lookupOrMake(Class type, Provider2 make) {
    return Providers2.cached(() -> {
      Object bound = registry.getOptional(type);
      return bound != null ? bound : make.get();
    });
  }

  /** A part that the screens look up but use none of: null where nothing binds one. */
  private Provider2 lookupOptional(Class type) {
    return () -> registry.getOptional(type);
  }

    /** The mention root view has nothing injected: its peer is made by the view itself. */
    @Override
    public void injectPlusMentionFragmentRootView() {
    }

    /** The mention field takes nothing from the component. */
    @Override
    public void injectPlusMentionAutoComplete() {
    }
}
