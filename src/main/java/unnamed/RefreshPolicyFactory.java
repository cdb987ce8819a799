package unnamed;

/**
 * The account's refresh policy: one instance, the binding itself.
 */
public enum RefreshPolicyFactory implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
