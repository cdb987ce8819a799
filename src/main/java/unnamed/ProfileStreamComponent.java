package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;

/**
 * The component of a ProfileStreamFragment2 (a profile's screen for the profile id of its argument,
 * ProfileOptions.label): that of any TikTok fragment, and the fragment's peer, whose stream lists
 * the profile's posts (ProfileStreamProvider over the account's service stub) below its header
 * (ListenableFetcher kind 2: the header spec's requests, ProfileHeaderFetcher, made into the header
 * card by HeaderCardProvider), with its block, mute and help menus.
 */
public final class ProfileStreamComponent extends FragmentComponent implements PeerProvider {
  /** The bundle that the screen keeps and hands to the screens that it starts. */
  private final Bundle savedState = new Bundle();

  public ProfileStreamComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public ProfileStreamPeer peer() {
    Context context = fragment.getContext();
    ProfileOptions options = (ProfileOptions) IntentUtils.getProto(fragment.getArguments(),
        "TIKTOK_FRAGMENT_ARGUMENT", ProfileOptions.defaultInstance, ExtensionRegistry.getInstance());
    ProfileData account = getProfileData();
    AccountStore accountStore = (AccountStore) appComponent.accountStoreProvider.get();
    AccountDataReader accountData = accountStore.getAccount(account.accountId);
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    StreamDataManager streams = (StreamDataManager) streamDataManagerProvider.get();
    DataSubscriber subscriber = (DataSubscriber) dataSubscriberProvider.get();
    ImageRequestFactory images = (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get();
    ComponentRegistrar3 registrar = getComponentRegistrar();
    StringResolver resolver = new StringResolver(context);
    // The menus and the peer parse their cached data with the app's extension registry (the first
    // commit's circle registry resolver, as its menu mixins get it).
    StringResolver registry = new CircleRegistryProvider(appComponent).get();
    RpcStatus status = new RpcStatus(context, resolver);
    InviteResult logger = new InviteResult(context);
    MenuNavigator menu = menuNavigator();
    Descriptor stub = accountStub();

    ResourceStyler styler = new ResourceStyler(context,
        new CollexionPreviewCardBuilder(context, accountData, new ResourceResolver(context)), new SquareResultsConverter());
    ProfileStreamProvider posts = new ProfileStreamProvider(context, accountStore, account, new ExtensionHandle(stub),
        new ExtensionHandle(stub), new ExtensionHandle(stub), streams, styler, false, options);

    MessageBuilder headerArgs = ProfileHeaderArgs.DEFAULT_INSTANCE.createBuilder();
    ((ProfileHeaderArgs) headerArgs.instance).bitField0 |= 1;
    ((ProfileHeaderArgs) headerArgs.instance).profileId = options.label;
    ViewHolder spec = new ViewHolder(options, stub);
    ProfileHeaderPeer cardHelper = new ProfileHeaderPeer(context, status);
    ListenableFetcher header = new ListenableFetcher((ProfileHeaderArgs) headerArgs.build(),
        new HeaderDataService(new ProfileHeaderFetcher(context, account.accountId, spec, executor),
            new HeaderFetchKey(options.label)),
        executor, new HeaderCardProvider(context, options, spec, accountStore, account, cardHelper, executor), 2);

    BlockProfileMenuMixin blockMenu = new BlockProfileMenuMixin(options, menu, streams, subscriber, images, registry,
        logger, registrar);
    ProfileMuteMenuMixin muteMenu = new ProfileMuteMenuMixin(options, fragment, accountData, new ExtensionHandle(stub),
        cardHelper, menu, (CallbackRegistry) callbackRegistryProvider.get(), streams, subscriber, images, registry,
        logger, ExtensionRegistry.getInstance(), registrar, (Executor) executor);
    FragmentViewBinder viewBinder = new FragmentViewBinder(registrar);
    return new ProfileStreamPeer(context.getApplicationContext(), activityContext(), options,
        (ProfileStreamFragment2) fragment, listenerTracer(), accountData, account,
        (StreamViewManager) streamViewManagerProvider.get(), selectionBinder(), squareHostComponent(), posts, streams,
        header, subscriber, (FragmentRefreshController) refreshControllerProvider.get(),
        new ProfileHeaderController(context, images, status, domainRestriction()), menu,
        (ActionableToast) appComponent.toastProvider.get(), registry, () -> savedState,
        (OriginStreamTracker) originStreamTrackerProvider.get(),
        new HelpMenuController(fragment.getActivity(), registrar, "android_profile_gmh"), blockMenu, muteMenu,
        actionLogger(), new AccountPicker(context, account.accountId, null), viewBinder,
        new RecommendedStreamFragmentPeer(viewBinder));
  }
}
