package unnamed;

/** A work spec carries a tag that the work manager keeps for its own use. */
public final class ReservedTagException extends IllegalArgumentException {
    public ReservedTagException(String message) {
        super(message);
    }
}
