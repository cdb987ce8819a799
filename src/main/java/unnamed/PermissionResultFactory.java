package unnamed;

/**
 * Makes the account's registry of the callbacks that wait for permission results.
 */
public enum PermissionResultFactory implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return new CallbackRegistry();
  }
}
