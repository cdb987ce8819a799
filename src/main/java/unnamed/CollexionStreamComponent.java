/*
 * Builds a fresh collexion stream peer on each getPeer call, from the fragment's arguments, the
 * shared app and fragment providers, and objects made here. The settings parsed from the arguments
 * feed the header request, the data keys, both menus, the share presenter and the peer. One
 * account stub serves the header fetcher, the delete menu's service and the stream RPC.
 */
package unnamed;

import android.content.Context;

/**
 * The component of a CollexionFragment: that of any TikTok fragment, and the fragment's peer, the
 * stream of the collexion that the fragment's argument names (ReshareSettings.name), with its
 * header (ListenableFetcher kind 1: the collexion's header data over the account's service stub,
 * made into the header card by CollexionCardProvider), its edit and delete menus and its share presenter.
 */
public final class CollexionStreamComponent extends FragmentComponent implements CollexionStreamPeerHolder {
  public CollexionStreamComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public CollexionStreamFragmentPeer getPeer() {
    Context context = fragment.getContext();
    // The arguments are parsed as a ReshareSettings message under the TIKTOK_FRAGMENT_ARGUMENT
    // key, and extensions are resolved through the shared registry.
    ReshareSettings settings = (ReshareSettings) IntentUtils.getProto(fragment.getArguments(),
        "TIKTOK_FRAGMENT_ARGUMENT", ReshareSettings.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
    ProfileData account = getProfileData();
    AccountStore accountStore = (AccountStore) appComponent.accountStoreProvider.get();
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    StreamDataManager streams = (StreamDataManager) streamDataManagerProvider.get();
    DataSubscriber subscriber = (DataSubscriber) subscriptionMixinProvider.get();
    CallbackRegistry callbacks = (CallbackRegistry) callbackRegistryProvider.get();
    ImageRequestFactory images = (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get();
    // One logger instance is shared by the delete menu, the link menu and the share presenter.
    InviteResult logger = new InviteResult(context);
    ComponentRegistrar3 registrar = getComponentRegistrar();
    ActionableToast toast = (ActionableToast) appComponent.toastProvider.get();
    Descriptor stub = accountStub();

    MessageBuilder headerArgs = CollexionHeaderArgs.DEFAULT_INSTANCE.newBuilder();
    // The builder's message is written to directly below, so it is made mutable first whenever it
    // reports that it is not.
    if (!headerArgs.message.isMutable()) {
      headerArgs.makeMutable();
    }
    ((CollexionHeaderArgs) headerArgs.message).bitField0 |= 1;
    ((CollexionHeaderArgs) headerArgs.message).collexionId = settings.name;
    // The same keys object goes to both the header card provider and the header fetcher.
    CollexionDataKeys keys = new CollexionDataKeys(settings);
    CollexionCardProvider headerCards = new CollexionCardProvider(context, keys, accountStore, account,
        new ModuleProtoBuilder(new RpcStatus(context, new StringResolver(context)), new ResourceResolver(context)), executor);
    ListenableFetcher header = new ListenableFetcher((CollexionHeaderArgs) headerArgs.build(),
        new CollexionDataService(new CollexionHeaderFetcher(stub, keys), new HeaderFetchKey(settings.name)),
        executor, headerCards, 1);

    // One menu navigator is passed to the delete menu, the link menu, the share presenter and the
    // peer.
    MenuNavigator menu = menuNavigator();
    CollexionDeleteMenuMixin deleteMenu = new CollexionDeleteMenuMixin(settings, fragment, new CollexionService(stub),
        menu, streams, streams.dataClient, callbacks, subscriber, images, new EventBus(), logger,
        new EntityPreviewCards(), ExtensionRegistry.getInstance(), account, accountStore, registrar, executor);
    new CollexionLinkMenuMixin(context, settings, fragment, account, menu, streams, subscriber, images, new EventBus(),
        logger, registrar);
    // The share presenter's account picker is made for the current account's id.
    SharePresenter share = new SharePresenter(settings, context, fragment, account, menu, streams, subscriber, images,
        logger, new StringResolver(context), registrar, new AccountPicker(context, account.accountId, null));
    // The peer takes the header fetcher, the delete menu and the share presenter built above,
    // along with further fragment-scoped objects read from their providers here.
    return new CollexionStreamFragmentPeer(context, settings, (CollexionFragment) fragment, listenerTracer(),
        (StreamViewManager) streamViewManagerProvider.get(), (StatusViewController) statusViewControllerProvider.get(),
        streams, new CollexionStreamRpc(streams, new ExtensionHandle(stub), false, settings), toast, header, subscriber,
        new PeerBackgroundFactory(context, accountStore, account, images), new FragmentRefreshController(registrar), menu,
        (OriginStreamTracker) originStreamTrackerProvider.get(), deleteMenu, share, actionLogger(), squareHostComponent());
  }
}
