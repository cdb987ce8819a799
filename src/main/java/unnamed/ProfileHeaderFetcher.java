package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Fetches the data of a profile's header (the RpcHandle of ListenableFetcher kind 2): the fourteen
 * requests of the profile's header spec (ViewHolder(ProfileOptions, Descriptor): the ConfigSpecs
 * of its ConfigRegistry, in its cache) go in one batch operation of the account, each under the
 * number of its request extension, and the answer pairs each spec with the future of its response,
 * read as the spec's response extension (NetworkConnectivityHelper, as HeaderCardProvider reads it).
 */
public final class ProfileHeaderFetcher implements RpcHandle {
  private final Context context;
  private final int accountId;
  private final ViewHolder spec;
  private final Executor executor;

  public ProfileHeaderFetcher(Context context, int accountId, ViewHolder spec, Executor executor) {
    this.context = context;
    this.accountId = accountId;
    this.spec = spec;
    this.executor = executor;
  }

  @Override
  public Object fetch(RpcRequest options, HeaderFetchKey key) {
    List keys = (List) spec.cache;
    List<ResultFuture> futures = new ArrayList<>();
    for (int i = 0; i < keys.size(); i++) {
      futures.add(ResultFuture.create());
    }
    executor.execute(() -> {
      ClientBuilder client = ClientFactory.newBuilder();
      client.setAccount(context, accountId);
      OperationResult operation = new OperationResult(context, client.build());
      for (Object each : keys) {
        ConfigSpec request = (ConfigSpec) each;
        operation.addRequest(request.descriptor, request.message, request.descriptor.getNumber());
      }
      operation.execute();
      for (int i = 0; i < keys.size(); i++) {
        ConfigSpec request = (ConfigSpec) keys.get(i);
        int index = operation.getResponseIndex(request.descriptor.getNumber());
        if (index < 0 || operation.hasError(index)) {
          futures.get(i).setException(operation.getException() != null ? operation.getException()
              : new IllegalStateException("No answer to method " + request.descriptor.getNumber()));
        } else {
          futures.get(i).set(operation.getResponse(index, request.parser));
        }
      }
    });
    return new NetworkConnectivityHelper(ImmutableList.copyOf(keys), ImmutableList.copyOf(futures));
  }
}
