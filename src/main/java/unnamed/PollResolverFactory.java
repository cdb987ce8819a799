package unnamed;

/**
 * Makes the resolver of the text of poll cards from the resource loader.
 */
public final class PollResolverFactory implements Factory2 {
  private final Provider2 resourceLoader;

  public PollResolverFactory(Provider2 resourceLoader) {
    this.resourceLoader = resourceLoader;
  }

  public static PollResolver create(ResourceLoader resourceLoader) {
    return new PollResolver(resourceLoader);
  }

  @Override
  public Object get() {
    return create((ResourceLoader) resourceLoader.get());
  }
}
