package unnamed;

/**
 * The values read under a topic's update key. Each dispatch under the key makes its subscribers
 * read it again, so the value itself is only the topic's name.
 */
public final class DataTopics {
  private DataTopics() {}

  /** Reads the stream topic, under a stream's update key. */
  public static final FutureStepSupplier STREAM = () -> ClosingPipeline.from(FutureUtils2.immediateFuture("stream"));
}
