package unnamed;

/**
 * A service client (an ExtensionHandle: the service stub, which is also its channel) bound to
 * one RPC method, named by its request and response extensions; call sends one request through
 * the stub.
 */
public final class RpcClient extends ExtensionHandle {
  private final Descriptor requestExtension;
  private final Descriptor responseExtension;

  public RpcClient(Descriptor stub, Descriptor requestExtension, Descriptor responseExtension) {
    super(stub);
    this.requestExtension = requestExtension;
    this.responseExtension = responseExtension;
  }

  /** The answer to the request, read as the response extension's message. */
  public ResultFuture call(RpcRequest options, GeneratedMessage request) {
    return ((Descriptor) stub).call(options, requestExtension, responseExtension, request);
  }
}
