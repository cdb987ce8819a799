package unnamed;

import android.content.Context;

/**
 * The component of a MediaFragment (a lightbox page): that of any TikTok fragment, and the page's
 * peer, which shows the photo of the card that the pager gave the fragment as its argument
 * (SyncRequest), loading its image through the application's media views, and sends its updates
 * over the account's service stub.
 */
public final class MediaFragmentComponent extends FragmentComponent implements MediaPeerHolder {
  public MediaFragmentComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public MediaFragmentPeer getPeer() {
    Context context = fragment.getContext();
    SyncRequest card = (SyncRequest) IntentUtils.getProto(fragment.getArguments(),
        "TIKTOK_FRAGMENT_ARGUMENT", SyncRequest.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
    return new MediaFragmentPeer(context, card, (MediaFragment) fragment, new Dispatcher(),
        (CallbackRegistry) callbackRegistryProvider.get(), ExtensionRegistry.getInstance(),
        (StreamDataManager) streamDataManagerProvider.get(), new CreateSquarePeer(accountStub()),
        (MediaViewBinder) appComponent.squaresDatabaseProvider.get(), appComponent.createEntryPoint(),
        new AccountPicker(context, getProfileData().accountId, null), getProfileData(), detailBuilder(),
        appComponent.createSyncCallback(), (StatusViewController) statusViewControllerProvider.get(),
        new StringResolver(context));
  }
}
