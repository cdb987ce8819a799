package unnamed;

/**
 * Makes the resolver of the text of post cards from the resource loader.
 */
public final class PostResolverFactory implements Factory2 {
  private final Provider2 resourceLoader;

  public PostResolverFactory(Provider2 resourceLoader) {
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
