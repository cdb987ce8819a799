/*
 * Builds a CardCollector by unwrapping four of its five injected providers into maps: handlers
 * from a ProviderMapFactory's map, sort-key and search-text maps from FragmentProvider instances,
 * and tags from a ClassMapFactory. Each call to get creates a new collector with fresh, empty
 * lists.
 */
package unnamed;

import java.util.Map;

/** Factory class to create instance of {@link CardCollector}. */
public final class CardCollectorFactory implements Factory2 {
  private final Provider handlers;
  private final Provider sortKeyProviders;
  private final Provider searchTextProviders;
  private final Provider tagProviders;
  private final Provider parentChildProviders;

  @Override
  public final CardCollector get() {
    // Each provider must be of the cast type, or get throws ClassCastException. The maps are
    // passed on as raw types, without any check of their key or value types.
    Map handlerMap = ((ProviderMapFactory) handlers).map;
    Map sortKeyProviderMap = (Map) ((FragmentProvider) sortKeyProviders).instance;
    Map searchTextProviderMap = (Map) ((FragmentProvider) searchTextProviders).instance;
    Map tagProviderMap = ((ClassMapFactory) tagProviders).get();
    // Read but not passed to the collector.
    Map parentChildProviderMap = (Map) ((FragmentProvider) parentChildProviders).instance;
    return new CardCollector(
        handlerMap,
        sortKeyProviderMap,
        searchTextProviderMap,
        tagProviderMap);
  }

  public CardCollectorFactory(
      Provider handlers,
      Provider sortKeyProviders,
      Provider searchTextProviders,
      Provider tagProviders,
      Provider parentChildProviders) {
    this.handlers = handlers;
    this.sortKeyProviders = sortKeyProviders;
    this.searchTextProviders = searchTextProviders;
    this.tagProviders = tagProviders;
    this.parentChildProviders = parentChildProviders;
  }
}
