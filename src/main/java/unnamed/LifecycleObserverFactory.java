package unnamed;

/**
 * Makes the account's lifecycle observer, which cares for no step of the lifecycle.
 */
public enum LifecycleObserverFactory implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return new LifecycleObserver() {};
  }
}
