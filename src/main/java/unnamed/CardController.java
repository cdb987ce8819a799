package unnamed;

/**
 * Controls the cards of an account's screens.
 */
public interface CardController {
}
