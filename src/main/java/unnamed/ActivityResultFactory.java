package unnamed;

/**
 * Makes the account's registry of the callbacks that wait for activity results.
 */
public enum ActivityResultFactory implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return new CallbackRegistry();
  }
}
