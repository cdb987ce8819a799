package unnamed;

/**
 * The state that the square moderation screen's peer is given when it is made; the screen keeps
 * it for the peer's lifetime and reads nothing from it.
 */
public final class StateHolder {
}
