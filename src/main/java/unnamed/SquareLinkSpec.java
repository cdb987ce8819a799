package unnamed;

/** A tap that asks for the link of a community (to share or copy it): the community's id. */
public final class SquareLinkSpec implements Event {
    public final String squareId;

    private SquareLinkSpec(String squareId) {
        this.squareId = squareId;
    }

    public static SquareLinkSpec of(String squareId) {
        return new SquareLinkSpec(squareId);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SquareLinkSpec && Utils.equal(squareId, ((SquareLinkSpec) other).squareId);
    }

    @Override
    public final int hashCode() {
        return squareId == null ? 0 : squareId.hashCode();
    }
}
