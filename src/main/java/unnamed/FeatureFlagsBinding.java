package unnamed;

/**
 * The binding of one feature's flags: hands on what the feature's factory makes, which is never
 * null.
 */
public class FeatureFlagsBinding implements Factory2 {
  private final Provider2 factory;

  protected FeatureFlagsBinding(Provider2 factory) {
    this.factory = factory;
  }

  @Override
  public Object get() {
    Object flags = factory.get();
    if (flags == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return flags;
  }
}
