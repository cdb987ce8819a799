package unnamed;

/**
 * The event that asks a square's stream to refresh; it carries no state.
 */
abstract class SquareEventAction implements Event {
    SquareEventAction() {
    }
}
