package unnamed;

/**
 * Makes the account's registry of the callbacks that wait for fragment results.
 */
public enum FragmentResultFactory implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return new CallbackRegistry();
  }
}
