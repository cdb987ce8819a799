package unnamed;

/**
 * Makes the factory product of suggestion cards' text.
 */
public final class SuggestionResolverFactory implements Factory2 {
  private final Provider2 resourceLoader;

  public SuggestionResolverFactory(Provider2 resourceLoader) {
    this.resourceLoader = resourceLoader;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(resourceLoader == null ? null : resourceLoader.get());
  }
}
