package unnamed;

/** A logged visual element of a square screen, with the id of the square that it shows. */
public final class SquareLogParams extends ActionSpec {
    public final String squareId;

    public SquareLogParams(IconType element, String squareId) {
        super(element);
        this.squareId = squareId;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && Utils.equal(squareId, ((SquareLogParams) other).squareId);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + (squareId == null ? 0 : squareId.hashCode());
    }
}
