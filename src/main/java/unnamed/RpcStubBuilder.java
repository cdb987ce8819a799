package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Builds the RPC stub of a service for one account: calls go to the account's {@link ClientFactory}
 * and pass the interceptors of the component's set.
 */
public final class RpcStubBuilder implements Builder {
  private final Context context;
  private final int accountId;
  private final Set<RpcInterceptor> interceptors;

  public RpcStubBuilder(Context context, int accountId, Set<RpcInterceptor> interceptors) {
    this.context = context;
    this.accountId = accountId;
    this.interceptors = interceptors;
  }

  @Override
  public Descriptor build() {
    ClientBuilder client = ClientFactory.newBuilder();
    client.setAccount(context, accountId);
    return new RpcStub(client.build(), interceptors);
  }

  @Override
  public Object get() {
    return build();
  }
}
