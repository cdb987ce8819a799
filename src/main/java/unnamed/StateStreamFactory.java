package unnamed;

/**
 * Makes the stream of the account's state from its state source.
 */
public final class StateStreamFactory implements Factory2 {
  private final Provider2 source;

  public StateStreamFactory(Provider2 source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new StateStream(source == null ? null : source.get());
  }
}
