package unnamed;

/**
 * Makes the account's state source from its data store adapter.
 */
public final class StateSourceFactory implements Factory2 {
  private final Provider2 adapter;

  public StateSourceFactory(Provider2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public Object get() {
    return new StateSource(adapter == null ? null : adapter.get());
  }
}
