package unnamed;

/**
 * Holds a shared NumberedCardKey created with argument 6.
 */
public final class CardFactoryHolder {
  public static final NumberedCardKey cardFactory = new NumberedCardKey(6);
}
