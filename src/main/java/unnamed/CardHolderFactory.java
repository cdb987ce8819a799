package unnamed;

/**
 * Binds what its provider gives as one of the account's card holders; the index names the
 * binding.
 */
public final class CardHolderFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public CardHolderFactory(Provider2 provider, int index) {
    this.provider = provider;
    this.index = index;
  }

  @Override
  public Object get() {
    Object value = provider.get();
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }
}
