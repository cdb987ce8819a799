package unnamed;

/** The size of the media picker's state icons (selected, error), in density-independent pixels. */
public final class IconDefaults {
    public static final int SIZE = 24;

    private IconDefaults() {}
}
