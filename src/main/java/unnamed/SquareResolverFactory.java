package unnamed;

/**
 * Makes the resolver of the text of square header cards from the resource loader.
 */
public final class SquareResolverFactory implements Factory2 {
  private final Provider2 resourceLoader;

  public SquareResolverFactory(Provider2 resourceLoader) {
    this.resourceLoader = resourceLoader;
  }

  public static SquareHeaderResolver create(ResourceLoader resourceLoader) {
    return new SquareHeaderResolver(resourceLoader);
  }

  @Override
  public Object get() {
    return create((ResourceLoader) resourceLoader.get());
  }
}
