package unnamed;

/**
 * The RPC stub of a service, as the service clients of the component graph hold it: each call is
 * an {@link ApiOperation} of the account's {@link ClientFactory}, sent in the background, whose
 * request goes under the number of the request's extension (the method's id) and whose answer is
 * read by the response's extension.
 */
public class RpcStub extends Descriptor {
  private final ClientFactory client;

  public RpcStub(ClientFactory client) {
    this.client = client;
  }

  /** The call's future fails with the operation's error when the server answered none. */
  @Override
  public ChainedFuture call(RpcRequest options, Descriptor requestExtension, Descriptor responseExtension,
      GeneratedMessage request) {
    ResultFuture future = ResultFuture.create();
    ClientCalls.EXECUTOR.execute(() -> {
      try {
        ApiOperation operation = new ApiOperation(client.context, client, requestExtension, request);
        operation.execute();
        if (operation.hasError()) {
          future.setException(operation.getException());
        } else {
          future.set(operation.getResponse(responseExtension));
        }
      } catch (Throwable e) {
        future.setException(e);
      }
    });
    return future;
  }

  /** {@link #call} under the name that some callers use. */
  public final ChainedFuture fetch(RpcRequest options, Descriptor requestExtension, Descriptor responseExtension,
      GeneratedMessage request) {
    return call(options, requestExtension, responseExtension, request);
  }
}
