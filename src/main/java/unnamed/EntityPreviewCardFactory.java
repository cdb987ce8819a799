package unnamed;

/**
 * Makes the factory product of entity preview cards.
 */
public final class EntityPreviewCardFactory implements Factory2 {
  private final Provider2 entityHandlers;

  public EntityPreviewCardFactory(Provider2 entityHandlers) {
    this.entityHandlers = entityHandlers;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(entityHandlers == null ? null : entityHandlers.get());
  }
}
