package unnamed;

/**
 * Binds a sync job's factory product as one of the account's synclets; the index names the
 * binding.
 */
public final class SyncletFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public SyncletFactory(Provider2 provider, int index) {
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
