package unnamed;

/**
 * Binds the upload service's product as one of the account's upload handlers.
 */
public final class UploadHandlerFactory implements Factory2 {
  private final Provider2 provider;
  private final int index;

  public UploadHandlerFactory(Provider2 provider, int index) {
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
