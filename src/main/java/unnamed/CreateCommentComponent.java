package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;

/**
 * The component of a post's comment box (CreateCommentFragment): that of any TikTok fragment, and
 * the box's peer for the post of the fragment's argument, which sends the comment over the
 * account's stub (CommentsCreate), previews its links and adds its photo (the fragment's draft,
 * commentDraftStoreProvider); the link card presenter is made as BindingFactory case 15 makes it.
 */
public final class CreateCommentComponent extends FragmentComponent implements HostProvider {
  public CreateCommentComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public CreateCommentFragmentPeer getHost() {
    Context context = fragment.getContext();
    ComponentRegistrar3 lifecycle = getComponentRegistrar();
    CallbackRegistry callbacks = (CallbackRegistry) callbackRegistryProvider.get();
    DataSubscriber subscriptions = (DataSubscriber) subscriptionMixinProvider.get();
    StreamDataManager streams = (StreamDataManager) streamDataManagerProvider.get();
    ListeningExecutor executor = (ListeningExecutor) appComponent.executorProvider.get();
    ExtensionRegistry extensions = ExtensionRegistry.getInstance();
    int accountId = getProfileData().accountId;
    String postId = getPeerKey();
    CommentComposer composer = (CommentComposer) commentDraftStoreProvider.get();
    BasicCardPresenter linkCards = new BasicCardPresenter((TextFormatter) appComponent.textFormatterProvider.get(),
        detailBuilder(), new CardFilter(registry.getOptional(StreamKind.class)), new ViewPool(),
        Collections.emptySet(), (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get());
    StringResolver streamKeys = new StringResolver(streams);
    StringResolver formats = new StringResolver(extensions);
    return new CreateCommentFragmentPeer(postId, context,
        ((AccountStore) appComponent.accountStoreProvider.get()).getAccount(accountId),
        (MediaViewBinder) appComponent.squaresDatabaseProvider.get(), (CreateCommentFragment) fragment, linkCards,
        new RpcClient(accountStub(), DownloadRequest.descriptor, CreateCommentResponse.RPC_RESPONSE), callbacks,
        subscriptions, composer, streamKeys, formats, extensions, (TextFormatter) appComponent.textFormatterProvider.get(),
        new HashWarningPresenter(lifecycle, postId, formats, subscriptions, streamKeys), new InviteResult(context),
        new AccountPicker(context, accountId, new Bundle()), true, true);
  }
}
