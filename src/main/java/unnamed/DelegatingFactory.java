package unnamed;

/**
 * Hands on what its provider gives, as the binding that the index names.
 */
public final class DelegatingFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public DelegatingFactory(Provider2 provider, int index) {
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
