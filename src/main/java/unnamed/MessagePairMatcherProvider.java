/*
 * Creates a new kind-0 MessagePairMatcher on each get(), using the per-entity-type checker map
 * from a ClassMapFactory provider.
 */
package unnamed;

import java.util.Map;

public final class MessagePairMatcherProvider implements Factory2 {

  private final Provider2 delegateProvider;

  public MessagePairMatcherProvider(Provider2 delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public final MessagePairMatcher get() {
    Map delegate = ((ClassMapFactory) this.delegateProvider).get();
    return new MessagePairMatcher(delegate, 0);
  }
}
