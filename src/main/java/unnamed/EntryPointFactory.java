/*
 * Hands out whatever its provider supplies on each get, asking the provider every time and
 * throwing NullPointerException instead of ever returning null.
 */
package unnamed;

/**
 * Binds the posting service as the account's posting entry point.
 */
public final class EntryPointFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public EntryPointFactory(Provider2 provider, int index) {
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
