package unnamed;

/** Told by a StreamViewManager how its loads of a stream end. */
public interface StreamListener {
  /** A load returned cards. */
  void onHasData();

  /** A load returned no cards. */
  void onEmpty();

  /** A refresh of the stream finished. */
  void onRefreshFinished();
}
