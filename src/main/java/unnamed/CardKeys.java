package unnamed;

/**
 * Keys of the card extension map.
 */
public final class CardKeys {
  private CardKeys() {}

  /** The key of a card type's extensions. */
  public static String of(CardType type) {
    return "card_extension:" + type.name();
  }
}
