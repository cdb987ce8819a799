package unnamed;

import java.util.Set;

/**
 * The RPC stub of a service, as the service clients of the component graph hold it: each call is
 * an {@link ApiOperation} of the account's {@link ClientFactory}, sent in the background, whose
 * request goes under the number of the request's extension (the method's id) and whose answer is
 * read by the response's extension. The stub's interceptors change each call's options before it
 * is sent and read them once it is answered; the request and response metadata stay in those
 * options, as the server's wire format (see {@link OperationResult}) carries only the messages.
 */
public class RpcStub extends Descriptor {
  private final ClientFactory client;
  private final Set<RpcInterceptor> interceptors;

  public RpcStub(ClientFactory client, Set<RpcInterceptor> interceptors) {
    this.client = client;
    this.interceptors = interceptors;
  }

  /** The call's future fails with the operation's error when the server answered none. */
  @Override
  public ResultFuture call(RpcRequest options, Descriptor requestExtension, Descriptor responseExtension,
      GeneratedMessage request) {
    return send(options, requestExtension, request, responseExtension.messageDefaultInstance);
  }

  @Override
  public ResultFuture callMethod(RpcRequest options, Descriptor method, GeneratedMessage responseDefault,
      GeneratedMessage request) {
    return send(options, method, request, responseDefault);
  }

  private ResultFuture send(RpcRequest options, Descriptor requestExtension, GeneratedMessage request,
      GeneratedMessage responseDefault) {
    RpcCall rpcCall = new RpcCall(options);
    for (RpcInterceptor interceptor : interceptors) {
      interceptor.mutate(rpcCall);
    }
    ResultFuture future = ResultFuture.create();
    ClientCalls.EXECUTOR.execute(() -> {
      try {
        ApiOperation operation = new ApiOperation(client.context, client, requestExtension, request);
        operation.execute();
        if (operation.hasError()) {
          future.setException(operation.getException());
          return;
        }
        GeneratedMessage response = operation.getResponse(0, responseDefault);
        for (RpcInterceptor interceptor : interceptors) {
          interceptor.apply(rpcCall);
        }
        future.set(response);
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
