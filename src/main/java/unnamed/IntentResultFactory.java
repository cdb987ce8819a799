package unnamed;

/**
 * Makes the account's registry of the callbacks that wait for intent results.
 */
public enum IntentResultFactory implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return new CallbackRegistry();
  }
}
