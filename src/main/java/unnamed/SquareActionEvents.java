package unnamed;

/** The event that a community's media action was chosen in its report menu: the community's stream id. */
public final class SquareActionEvents implements Event {
    public final String squareId;

    private SquareActionEvents(String squareId) {
        this.squareId = squareId;
    }

    public static SquareActionEvents forSquare(String squareId) {
        return new SquareActionEvents(squareId);
    }
}
