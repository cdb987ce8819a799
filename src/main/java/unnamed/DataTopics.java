package unnamed;

/**
 * The values read under a topic's update key. Each dispatch under the key makes its subscribers
 * read it again, so the value itself is only the key that it was read under.
 */
public final class DataTopics {
  private DataTopics() {}

  /** Reads a stream's update key. */
  public static final AsyncFunction STREAM = FutureUtils2::immediateFuture;
}
