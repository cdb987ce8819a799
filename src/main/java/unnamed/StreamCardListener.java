package unnamed;

/** What a stream card's content opens, handed to the cards by the stream that shows them. */
public interface StreamCardListener {
    /** Opens the square with the given id (a square card's banner). */
    void onSquareClick(String squareId);
}
