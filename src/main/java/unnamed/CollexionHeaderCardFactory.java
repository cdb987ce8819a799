package unnamed;

/**
 * Makes the factory product of collexion header cards.
 */
public final class CollexionHeaderCardFactory implements Factory2 {
  private final Provider2 source;

  public CollexionHeaderCardFactory(Provider2 source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(source == null ? null : source.get());
  }
}
