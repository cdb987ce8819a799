package unnamed;

/** Values that views are bound with by default; no file gives DEFAULT's number (its one reader drops it). */
public final class ViewConstants {
    public static final int DEFAULT = 0;

    private ViewConstants() {
    }
}
