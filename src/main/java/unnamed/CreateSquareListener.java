package unnamed;

/** Told when the "create a square" tile of a space list is tapped. */
public interface CreateSquareListener {
    void onCreateSquare();
}
