package unnamed;

import android.content.Context;

/**
 * The component of a post one-up's PostFragment: that of any TikTok fragment, and the fragment's
 * peer, which shows the post of the fragment's argument with its comments, fetched over the
 * account's service stub, and the comments' +1 toggle.
 */
public final class PostFragmentComponent extends FragmentComponent implements PostFragmentPeerProvider {
  public PostFragmentComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public PostFragmentPeer getPostFragmentPeer() {
    Context context = fragment.getContext();
    PostFragmentArguments arguments = (PostFragmentArguments) IntentUtils.getProto(fragment.getArguments(),
        "TIKTOK_FRAGMENT_ARGUMENT", PostFragmentArguments.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
    StreamDataManager streams = (StreamDataManager) streamDataManagerProvider.get();
    CommentListFetcher fetcher = new CommentListFetcher(new NetworkRequestManager(accountStub()),
        new ExtensionHandle(accountStub()), new CommentOptions(), streams, PageRequest.DEFAULT_INSTANCE, false);
    // The post card's +1 button, on the stream data that shows the card.
    plusOneMixinProvider.get();
    // The comments' +1 buttons: the presenter hears their events under the fragment's view.
    new CommentPlusOnePresenter(fragment, getComponentRegistrar(), new ValueHandle(accountStub()), streams,
        new AccountPicker(context, getProfileData().accountId, null),
        (java.util.concurrent.Executor) appComponent.executorProvider.get());
    return new PostFragmentPeer(context, getProfileData(), arguments, (PostFragment) fragment,
        (StreamViewManager) streamViewManagerProvider.get(), (StatusViewController) statusViewControllerProvider.get(),
        streams, fetcher, new SeenUrlSet());
  }
}
