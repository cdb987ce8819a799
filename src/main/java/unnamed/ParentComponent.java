package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * The components above a fragment's, its activity's and its account's, as the fragment sees them:
 * its activity, the account that it was made for, and the objects that its screen and account
 * share, found in the fragment's registry and those above it.
 */
public final class ParentComponent {
  private final FragmentComponent component;
  public final Provider2 tracingContextProvider;
  public final Provider2 accountStoreProvider;
  public final Provider2 streamDataManagerProvider;
  public final Provider2 inviteResultProvider;
  public final Provider2 accountProvider;
  /** The account session that the view peers' action handlers are made under (= accountProvider). */
  public final Provider2 accountReferenceProvider;
  public final Provider2 composeActionsProvider;
  public final Provider2 intentFactoryProvider;
  public final Provider2 extensionRegistryProvider = () -> ExtensionRegistry.getInstance();
  public final Provider2 refresherProvider;
  public final Provider2 selectionStoreProvider;
  public final Provider2 selectionStateProvider;
  public final Provider2 createSquarePeerProvider;
  public final Provider2 shareletHostProvider;
  /** What the square target dialog's screen does with the square (SquareTargetController), if it binds one. */
  public final Provider2 squareTargetControllerProvider;
  public final Provider2 recommendedSquaresFetcherProvider;
  /** The query callbacks of the screen's search: the one that its registry binds. */
  public final Provider2 gridQueryCallbackProvider;
  public final Provider2 secondaryQueryCallbackProvider;
  public final Provider2 singleColumnQueryCallbackProvider;
  public final Provider2 queryCallbackProvider;
  public final Provider2 queryValidationProvider;
  public final Provider2 promotionStateDataSourceProvider;
  /** The screen's stream setup (StreamConfig), as its activity or module binds it. */
  public final Provider2 streamConfigProvider;
  /** The account's flag source. */
  public final FlagProvider flagProvider = new FlagProvider();

  public ParentComponent(FragmentComponent component) {
    this.component = component;
    this.tracingContextProvider = () -> component.appComponent.tracingContextProvider.get();
    this.accountStoreProvider = lookup(AccountStore.class);
    this.streamDataManagerProvider = () -> component.streamDataManagerProvider.get();
    this.streamConfigProvider = lookup(StreamConfig.class);
    this.inviteResultProvider = lookup(InviteResult.class);
    this.accountProvider = () -> {
      AccountSession bound = component.registry.getOptional(AccountSession.class);
      return bound != null ? bound : new AccountSession(component.fragment.getActivity());
    };
    this.accountReferenceProvider = accountProvider;
    this.composeActionsProvider = lookup(ComposeActions.class);
    this.intentFactoryProvider = lookup(AccountIntentFactory.class);
    // The moderation list's selected cards, kept over the fragment's lifecycle.
    this.refresherProvider = Providers2.cached(() -> {
      Refresher bound = component.registry.getOptional(Refresher.class);
      return bound != null ? bound : new Refresher(component.getComponentRegistrar(), component.fragment.getActivity());
    });
    this.selectionStoreProvider = refresherProvider;
    // The moderation list's selection mode (Preferences kind 0), kept over the fragment's lifecycle.
    this.selectionStateProvider = Providers2.cached(() -> {
      Preferences bound = component.registry.getOptional(Preferences.class);
      return bound != null ? bound : new Preferences(component.getComponentRegistrar(), 0);
    });
    // Whether the account may create squares: the registry's, else the account component's.
    this.createSquarePeerProvider = () -> {
      CreateSquarePeer bound = component.registry.getOptional(CreateSquarePeer.class);
      return bound != null ? bound : component.applicationComponent().getEntry();
    };
    this.shareletHostProvider = lookup(ShareletHost.class);
    this.squareTargetControllerProvider = () -> component.registry.getOptional(SquareTargetController.class);
    this.recommendedSquaresFetcherProvider = () -> {
      RecommendedSquaresFetcher bound = component.registry.getOptional(RecommendedSquaresFetcher.class);
      return bound != null ? bound : component.recommendedSquaresFetcher();
    };
    // The search page's result streams (registry's QueryCallback first): its entity tab and its
    // single-column tab show squares (SquaresSearchListener), its people tab and the person grid
    // people, over the account's stub.
    this.queryCallbackProvider = () -> {
      QueryCallback bound = component.registry.getOptional(QueryCallback.class);
      return bound != null ? bound : searchDataSource();
    };
    this.queryValidationProvider = () -> {
      QueryCallback bound = component.registry.getOptional(QueryCallback.class);
      return bound != null ? bound : new PeopleSearchProvider(component.fragment.getContext(),
          new CollexionService(component.accountStub()), fragmentPeer(),
          (java.util.concurrent.Executor) component.appComponent.executorProvider.get());
    };
    this.gridQueryCallbackProvider = queryValidationProvider;
    this.secondaryQueryCallbackProvider = gridQueryCallbackProvider;
    this.singleColumnQueryCallbackProvider = queryCallbackProvider;
    this.promotionStateDataSourceProvider = lookup(PromotionStateDataSource.class);
  }

  /** Makes sure that the account session of the fragment exists before a view peer acts for it. */
  public void ensureAccount() {
    accountProvider.get();
  }

  public FragmentActivity activity() {
    return component.fragment.getActivity();
  }

  public ProfileData profileData() {
    return component.getProfileData();
  }

  public MenuNavigator menuNavigator() {
    return component.menuNavigator();
  }

  /** The account's proto reader (invite links, member states): the registry's, else one over the app's extensions. */
  public FragmentPeer fragmentPeer() {
    FragmentPeer bound = component.registry.getOptional(FragmentPeer.class);
    return bound != null ? bound : new FragmentPeer((ExtensionRegistry) extensionRegistryProvider.get());
  }

  /** The account's posts frontend stub: the registry's, else the account component's. */
  public PostsFrontendStub postsFrontendStub() {
    PostsFrontendStub bound = component.registry.getOptional(PostsFrontendStub.class);
    return bound != null ? bound : component.applicationComponent().getPostsStub();
  }

  /** The account's tags frontend stub: the registry's, else the account component's. */
  public TagsFrontendStub tagsFrontendStub() {
    TagsFrontendStub bound = component.registry.getOptional(TagsFrontendStub.class);
    return bound != null ? bound : component.applicationComponent().getTagsStub();
  }

  public DialogPeer dialogPeer() {
    return component.registry.get(DialogPeer.class);
  }

  /** The squares search (SearchDataSource kind 0): the registry's, else one over the account's stub. */
  public SearchDataSource searchDataSource() {
    SearchDataSource bound = component.registry.getOptional(SearchDataSource.class);
    return bound != null ? bound : new SearchDataSource(new SquaresClient(component.accountStub()),
        new SquareResultsConverter(), (java.util.concurrent.Executor) component.appComponent.executorProvider.get(), 0);
  }

  /** The account's search intents: the registry's, else the app's default (SocialIntentHelper). */
  public IntentFactoryApi intentFactoryApi() {
    IntentFactoryApi bound = component.registry.getOptional(IntentFactoryApi.class);
    return bound != null ? bound : SocialIntentHelper.createDefaultStreamFilter();
  }

  /** The welcome screens' lifecycle-service client: the registry's, else over the account's channel. */
  public ImageOptionsBase imageOptions() {
    ImageOptionsBase bound = component.registry.getOptional(ImageOptionsBase.class);
    return bound != null ? bound : new ImageOptionsBase(component.applicationComponent().getChannelStub());
  }

  /**
   * A provision that the generated fragment code calls before it builds a peer and whose value it
   * drops: the objects above are looked up when first asked for, so there is nothing to build.
   */
  public void ensureInitialized() {
  }

  private Provider2 lookup(Class type) {
    return () -> component.registry.get(type);
  }
}
