package unnamed;

import android.content.Context;

/**
 * The component of a square moderation screen's requests tab (ModerationFragment): that of any
 * TikTok fragment, and the fragment's peer, whose stream is the square's pending membership
 * requests (ProtoStreamSource kind 2, over the account's stub), each a card with the approve,
 * reject and more actions; the tab's empty view follows the square's type.
 */
public final class ModerationComponent extends FragmentComponent implements ModerationFragmentComponent {
  public ModerationComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public ModerationFragmentPeer getModerationFragmentPeer() {
    Context context = fragment.getContext();
    String squareId = squareId();
    StreamViewManager streamView = (StreamViewManager) streamViewManagerProvider.get();
    DataSubscriber subscriptions = (DataSubscriber) subscriptionMixinProvider.get();
    CallbackRegistry callbacks = (CallbackRegistry) callbackRegistryProvider.get();
    SquareState squareState = new SquareState();
    PendingRequestsEmptyViewController emptyView = new PendingRequestsEmptyViewController(squareId, context, fragment,
        getComponentRegistrar(), streamView, (EmptyStateView) emptyStateViewProvider.get(), subscriptions,
        new RpcClient(accountStub(), SquareRequest.METHOD, SquareRequest.METHOD), callbacks, squareState);
    ProtoStreamSource requests = new ProtoStreamSource(new CollexionService(accountStub()), squareId,
        new ModerationActionFactory(context, new StringResolver(context)), 2);
    return new ModerationFragmentPeer(context, squareId, listenerTracer(), streamView, requests,
        new PendingRequestsDataProvider(subscriptions, squareState, emptyView.pendingRequestsCallback),
        (StreamDataManager) streamDataManagerProvider.get(),
        new CardWrapperTransform((Preferences) activityComponent.selectionStateProvider.get()), new LoadMoreSettings(),
        callbacks);
  }
}
