package unnamed;

public final class ElementConstants {

    public static final ValueFactory sizeSpec;

    static {
        // The size spec is built once, at class load.
        sizeSpec = new ValueFactory(11);
    }
}
