/*
 * Each get builds a new CardFactoryProduct around the provider's current value, or around null
 * when no provider was given.
 */
package unnamed;

/**
 * Makes the factory product of poll cards.
 */
public final class PollCardFactory implements Factory2 {
  private final Provider2 pollResolvers;

  public PollCardFactory(Provider2 pollResolvers) {
    this.pollResolvers = pollResolvers;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(pollResolvers == null ? null : pollResolvers.get());
  }
}
