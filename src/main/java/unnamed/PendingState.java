package unnamed;

/**
 * The state that an account's people sync runs with: the stub of the people-in-circles service,
 * the account, its HTTP service, and the registry that in-flight requests are kept in. Empty when
 * the account has no stub to call.
 */
public final class PendingState {
  public final Object stub;
  public final ProfileData account;
  public final HttpService httpService;
  public final Object registry;
  public final boolean empty;

  /**
   * The answer of a people request (a PageLinkSet) or, when the request fails, an answer whose
   * link is what emptyLink builds (an empty container), so that a people load still completes.
   */
  public ListenableFuture request(ListenableFuture answer, MessageBuilder emptyLink) {
    return Futures2.catching(answer, Exception.class, failure -> {
      MessageBuilder builder = PageLinkSet.DEFAULT_INSTANCE.newBuilder();
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ((PageLinkSet) builder.instance).link = (ProtoContainerRecord) emptyLink.build();
      return builder.build();
    }, DirectExecutor.INSTANCE);
  }

  public PendingState(PeopleInViewerCirclesStub stub, ProfileData account, HttpService httpService, KeyValueCache registry) {
    this.stub = stub;
    this.account = account;
    this.httpService = httpService;
    this.registry = registry;
    this.empty = stub == null;
  }
}
