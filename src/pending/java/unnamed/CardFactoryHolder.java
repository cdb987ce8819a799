package unnamed;

/**
 * Holds a shared CardFactory created with argument 6.
 */
public final class CardFactoryHolder {
  public static final CardFactory cardFactory = new CardFactory(6);
}
