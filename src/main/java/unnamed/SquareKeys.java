package unnamed;

/** The ids under which a square's data is cached in the stream store. */
public final class SquareKeys {
    private SquareKeys() {
    }

    /** The cacheable-data id of the square's settings (its member state). */
    public static String storageKey(String squareId) {
        return "squareSettingsCacheDataId:".concat(String.valueOf(squareId));
    }
}
