package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The component of a square moderation screen's held posts tab (SwipeRefreshFragment): that of any
 * TikTok fragment, and the fragment's peer (LoadMoreController), whose stream is the square's
 * posts held for review (RemoteStreamCall variant 0, over the account's stub, with the stored state
 * of the tab's info cards), each a post with its moderation row; the tab's empty view offers the
 * hold-for-review choice.
 */
public final class SquareReviewComponent extends FragmentComponent implements LoadMoreControllerHolder {
  public SquareReviewComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public LoadMoreController getLoadMoreController() {
    Context context = fragment.getContext();
    String squareId = squareId();
    StreamViewManager streamView = (StreamViewManager) streamViewManagerProvider.get();
    CallbackRegistry callbacks = (CallbackRegistry) callbackRegistryProvider.get();
    SquaresClient squares = new SquaresClient(accountStub());
    SquareReviewEmptyViewController emptyView = new SquareReviewEmptyViewController(fragment.getActivity(), squareId,
        fragment, getProfileData(), getComponentRegistrar(), streamView, (EmptyStateView) emptyStateViewProvider.get(),
        callbacks, squares, (DataSubscriber) subscriptionMixinProvider.get(), new ReviewRepository());
    RemoteStreamCall heldPosts = new RemoteStreamCall(squares, squareId, false, new InfoCardHolder(infoCardStore()), 0);
    return new LoadMoreController(context, squareId, listenerTracer(), streamView, emptyView, heldPosts,
        (StreamDataManager) streamDataManagerProvider.get(),
        new CardWrapperTransform((Preferences) activityComponent.selectionStateProvider.get()), new LoadMoreSettings(),
        callbacks);
  }

  /**
   * The account's moderation info card state (ModerationDialogState, SquareUtils2's
   * "ModerationInfoData"), kept in the app's files and read on the background executor.
   */
  private InfoCardStore infoCardStore() {
    java.io.File file = new java.io.File(fragment.getContext().getFilesDir(),
        "moderation_info_data_" + getProfileData().accountId + ".pb");
    return new InfoCardStore(ActivityUtil.createCachedStore(android.net.Uri.fromFile(file).toString(),
        FutureUtils2.immediateFuture(null), ModerationDialogState.DEFAULT_INSTANCE,
        (Executor) appComponent.backgroundExecutor.get(), Optional2.absent(), new FileStorage()));
  }
}
