/*
 * Creates a MessagePairMatcher on each get() call from the provider's EquivalenceChecker and the
 * fixed argument 2.
 */
package unnamed;

public final class CardStoreFactory implements Factory2 {

  private final Provider2 provider;

  @Override
  public final MessagePairMatcher get() {
    return new MessagePairMatcher((EquivalenceChecker) provider.get(), 2);
  }

  public CardStoreFactory(Provider2 provider) {
    this.provider = provider;
  }

}
