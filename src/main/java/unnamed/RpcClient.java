package unnamed;

/**
 * A client of one RPC method: the service stub (which is also its channel) and the request and
 * response extensions that name the method; call sends one request through the stub.
 */
public final class RpcClient {
  public final Descriptor stub;
  public final Descriptor channel;
  private final Descriptor requestExtension;
  private final Descriptor responseExtension;

  public RpcClient(Descriptor stub, Descriptor requestExtension, Descriptor responseExtension) {
    this.stub = stub;
    this.channel = stub;
    this.requestExtension = requestExtension;
    this.responseExtension = responseExtension;
  }

  /** The answer to the request, read as the response extension's message. */
  public ResultFuture call(RpcRequest options, GeneratedMessage request) {
    return stub.call(options, requestExtension, responseExtension, request);
  }
}
