package unnamed;

/**
 * Makes the resolver of the text of profile cards from the resource loader.
 */
public final class ProfileResolverFactory implements Factory2 {
  private final Provider2 resourceLoader;

  public ProfileResolverFactory(Provider2 resourceLoader) {
    this.resourceLoader = resourceLoader;
  }

  public static StringResolver create(ResourceLoader resourceLoader) {
    return new StringResolver();
  }

  @Override
  public Object get() {
    return create((ResourceLoader) resourceLoader.get());
  }
}
