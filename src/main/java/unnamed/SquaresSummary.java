package unnamed;

/** The communities of the viewer (OneProfileAboutSquaresView): none of them shows an empty prompt. */
public final class SquaresSummary {
    public SquaresData.Square[] items = new SquaresData.Square[0];
}
