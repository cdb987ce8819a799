package unnamed;

/** Makes the StreamState of each stream that a StreamViewManager shows. */
public final class StreamProviderFactory implements Provider2 {
  @Override
  public StreamState get() {
    return create();
  }

  public StreamState create() {
    return new StreamState();
  }
}
