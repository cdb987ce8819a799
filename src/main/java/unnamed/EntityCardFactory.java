/*
 * Supplies a new CardFactoryProduct on each get call, wrapping the suggestion provider's value, or
 * null when no provider was given.
 */
package unnamed;

/**
 * Makes the factory product of entity cards.
 */
public final class EntityCardFactory implements Factory2 {
  private final Provider2 suggestionData;

  public EntityCardFactory(Provider2 suggestionData) {
    this.suggestionData = suggestionData;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(suggestionData == null ? null : suggestionData.get());
  }
}
