package unnamed;

/** Logs a card's events; a binding of the card graphs. */
public interface CardLogger {
}
