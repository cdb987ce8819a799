package unnamed;

public final class ElementConstants {

    public static final ValueFactory sizeSpec;

    /** The avatar element; no file gives its number, so it is numbered apart from the known ones. */
    public static final IconType AVATAR = new IconType(90109);

    static {
        // The size spec is built once, at class load.
        sizeSpec = new ValueFactory(11);
    }
}
