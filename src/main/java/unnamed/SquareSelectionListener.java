package unnamed;

/** Told the square (with the stream that posts go to) that the user picked in a category picker. */
public interface SquareSelectionListener {
    void onSquareSelected(Square square);
}
