package unnamed;

/**
 * Makes the factory product of square header cards.
 */
public final class SquareHeaderCardFactory implements Factory2 {
  private final Provider2 squareResolvers;

  public SquareHeaderCardFactory(Provider2 squareResolvers) {
    this.squareResolvers = squareResolvers;
  }

  @Override
  public Object get() {
    return new CardFactoryProduct(squareResolvers == null ? null : squareResolvers.get());
  }
}
