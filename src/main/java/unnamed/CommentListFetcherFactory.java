/*
 * Supplies CommentListFetcher instances from six providers. get reads each provider afresh and
 * passes the values to the static create, which callers may also use directly with their own
 * arguments. Every call returns a new fetcher, so postId and the other per-post fields are never
 * shared between users of the factory.
 */
package unnamed;

public final class CommentListFetcherFactory implements Factory2 {
  private final Provider2 authProvider;
  private final Provider2 clientProvider;
  private final Provider2 commentOptionsProvider;
  private final Provider2 executorProvider;
  private final Provider2 factoryProvider;
  private final Provider2 serviceProvider;

  @Override
  public final CommentListFetcher get() {
    NetworkRequestManager requestService = ((EventDelegateWrapper) this.serviceProvider).getEvent();
    // The RpcClient is passed where the fetcher's constructor takes an ExtensionHandle.
    RpcClient rpcClient = ((InfoCardStoreProvider2) this.clientProvider).get();
    CommentOptions commentOptions = (CommentOptions) this.commentOptionsProvider.get();
    StreamDataManager streamDataManager = (StreamDataManager) this.factoryProvider.get();
    PageRequest pageRequest = (PageRequest) this.executorProvider.get();
    // Unboxing requires the provider to give a non-null Boolean.
    boolean booleanValue = ((Boolean) this.authProvider.get()).booleanValue();
    return create(requestService, rpcClient, commentOptions, streamDataManager, pageRequest, booleanValue);
  }

  public CommentListFetcherFactory(Provider2 serviceProvider, Provider2 clientProvider, Provider2 commentOptionsProvider, Provider2 factoryProvider, Provider2 executorProvider, Provider2 authProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.commentOptionsProvider = commentOptionsProvider;
    this.factoryProvider = factoryProvider;
    this.executorProvider = executorProvider;
    this.authProvider = authProvider;
  }

  public static CommentListFetcher create(NetworkRequestManager requestService, RpcClient commentsClient, CommentOptions commentOptions, StreamDataManager factory, PageRequest executor, boolean requiresAuth) {
    return new CommentListFetcher(requestService, commentsClient, commentOptions, factory, executor, requiresAuth);
  }
}
