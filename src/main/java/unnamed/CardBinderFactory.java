package unnamed;

/**
 * Binds a card factory's product as one of the account's card binders; the index names the
 * binding.
 */
public final class CardBinderFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public CardBinderFactory(Provider2 provider, int index) {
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
