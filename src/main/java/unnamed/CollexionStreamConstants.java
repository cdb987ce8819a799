package unnamed;

public final class CollexionStreamConstants {
    /**
     * The argument 9 is passed to NumberedSpec as given.
     */
    public static final NumberedSpec ENTRY_CACHE = new NumberedSpec(9);
}
