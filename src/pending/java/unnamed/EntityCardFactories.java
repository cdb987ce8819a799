package unnamed;

/**
 * Holds a shared CardFactory created with argument 3.
 */
public final class EntityCardFactories {
  public static final CardFactory cardFactory = new CardFactory(3);
}
