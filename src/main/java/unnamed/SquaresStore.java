package unnamed;

/**
 * Keeps the metadata of the squares screen (the place and times it shows squares for): the last
 * one stored, handed to the screen's list (its peer's SquaresController) where it has one.
 */
public class SquaresStore {
    private final SquaresDatabaseHelper helper;
    public SquaresMetadata metadata = SquaresMetadata.DEFAULT_INSTANCE;

    public SquaresStore(SquaresDatabaseHelper helper) {
        this.helper = helper;
    }

    public void store(SquaresMetadata metadata) {
        this.metadata = metadata;
        if (helper != null && helper.extra instanceof SquaresController) {
            ((SquaresController) helper.extra).setMetadata(metadata);
        }
    }
}
