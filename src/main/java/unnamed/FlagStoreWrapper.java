package unnamed;

/**
 * Hands an account's flag store to the code that reads it outside the component.
 */
public final class FlagStoreWrapper {
  public final FlagStore store;

  public FlagStoreWrapper(FlagStore store) {
    this.store = store;
  }
}
