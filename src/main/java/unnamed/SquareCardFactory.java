package unnamed;

/** The card factory that StreamTypeFactory hands out for a square's custom cards. */
public final class SquareCardFactory {
    public SquareCardFactory() {
    }
}
