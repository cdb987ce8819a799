package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Fetches the data of a square's header (the RpcHandle of ListenableFetcher kind 4): the requests
 * of the square's header spec (ViewHolder(Descriptor, SquareStreamArgs): the seven RpcConfigs of
 * its config, their keys in its cache) go in one batch operation of the account, each under its
 * method's id, and the answer pairs each key with the future of its response, read as the key's
 * response type (NetworkConnectivityHelper, as SquareCardProvider reads it).
 */
public final class SquareHeaderFetcher implements RpcHandle {
  /**
   * The method ids of the spec's requests, in its order: settings, membership flags, members,
   * media tag, location, room and the viewer's member state: the numbers of the responses' extensions,
   * under which SquareInfoParser and GroupRoleUtils read the same answers.
   */
  static final int[] METHOD_IDS = {87982462, 82685829, 87743998, 77703834, 126141751, 88167897, 93421532};

  private final Context context;
  private final int accountId;
  private final ViewHolder spec;
  private final Executor executor;

  public SquareHeaderFetcher(Context context, int accountId, ViewHolder spec, Executor executor) {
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
      for (int i = 0; i < keys.size(); i++) {
        operation.addRequest(null, ((RpcConfig) keys.get(i)).request, METHOD_IDS[i]);
      }
      operation.execute();
      for (int i = 0; i < keys.size(); i++) {
        int index = operation.getResponseIndex(METHOD_IDS[i]);
        if (operation.hasError(index)) {
          futures.get(i).setException(operation.getException());
        } else {
          futures.get(i).set(operation.getResponse(index, ((RpcConfig) keys.get(i)).responseDefault));
        }
      }
    });
    return new NetworkConnectivityHelper(ImmutableList.copyOf(keys), ImmutableList.copyOf(futures));
  }
}
