package unnamed;

/**
 * Makes the factory product of entity invite cards.
 */
public final class EntityInviteCardFactory implements Factory2 {
  private final Provider2 previewCards;

  public EntityInviteCardFactory(Provider2 previewCards) {
    this.previewCards = previewCards;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(previewCards == null ? null : previewCards.get());
  }
}
