package unnamed;

/** Told the result of a pending service call once it is ready. */
public interface ResultCallback {
  void onResult(Result result);
}
