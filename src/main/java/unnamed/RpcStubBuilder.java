package unnamed;

import android.content.Context;

/** Builds the RPC stub of a service for one account: calls go to the account's {@link ClientFactory}. */
public final class RpcStubBuilder implements Builder {
  private final Context context;
  private final int accountId;

  public RpcStubBuilder(Context context, int accountId) {
    this.context = context;
    this.accountId = accountId;
  }

  @Override
  public Descriptor build() {
    ClientBuilder client = ClientFactory.newBuilder();
    client.setAccount(context, accountId);
    return new RpcStub(client.build());
  }

  @Override
  public Object get() {
    return build();
  }
}
