package unnamed;

/**
 * Holds a shared NumberedCardKey created with argument 3.
 */
public final class EntityCardFactories {
  public static final NumberedCardKey cardFactory = new NumberedCardKey(3);
}
