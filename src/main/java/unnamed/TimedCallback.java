/*
 * Reports one fetch's outcome to the owner's FetchLogger. On success the status is "OK" and the
 * count is the result size, capped at 10. On failure it is the exception name with count -1. Both
 * paths log the result and then the latency since the request started, tagged with a kind label,
 * the owner's name and the fresh flag.
 */
package unnamed;

final class TimedCallback implements FutureCallback {
  final CachedRequest owner;
  final boolean fresh;
  final long startMillis;
  private final String label;

  public TimedCallback(CachedRequest request, boolean freshRequest, long requestStartMillis) {
    owner = request;
    fresh = freshRequest;
    startMillis = requestStartMillis;
    String kindLabel;
    // Kind 1 is labeled "MDI"; every other kind uses "MENAGERIE".
    switch (request.kind) {
      case 1:
        kindLabel = "MDI";
        break;
      default:
        kindLabel = "MENAGERIE";
        break;
    }
    label = kindLabel;
  }

  @Override
  public final void onFailure(Throwable t) {
    String exceptionName = StatsProtoUtil.getExceptionName(t);
    owner.config.logResult(label, exceptionName, -1, owner.name, fresh);
    // Latency runs from the fetch start to the failure callback; for example, a start of 1000 and
    // a now of 1250 gives 250 ms.
    owner.config.logLatency(System.currentTimeMillis() - startMillis, label, exceptionName, -1, owner.name, fresh);
  }

  @Override
  public final void onSuccess(Object result) {
    // The reported result count is capped at 10.
    int size = Math.min(((ImmutableList) result).size(), 10);
    owner.config.logResult(label, "OK", size, owner.name, fresh);
    owner.config.logLatency(System.currentTimeMillis() - startMillis, label, "OK", size, owner.name, fresh);
  }
}
