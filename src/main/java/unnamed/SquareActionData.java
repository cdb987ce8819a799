package unnamed;

/**
 * A tap on a community header's main button: the community's id and name, and the membership
 * action that the button stands for (never 0).
 */
public final class SquareActionData implements Event {
    public final String squareId;
    public final int action;
    public final String squareName;

    public SquareActionData(String squareId, int action, String squareName) {
        this.squareId = squareId;
        this.action = action;
        this.squareName = squareName;
    }
}
