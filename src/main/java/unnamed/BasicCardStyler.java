package unnamed;

/**
 * Restyles basic cards for one surface: told before a card's fields are bound (reset what it
 * styled before) and after (style the card bound). A surface binds at most one.
 */
public interface BasicCardStyler {
  void onReset();

  void onAccept();
}
