/*
 * Maps volume codes 1 to 5 to their constant names, and maps the names back.
 */
package unnamed;

public final class SquareVolumeTypes {
    public static String toName(int e) {
        switch (e) {
            case 1:
                return "SQUARE_VOLUME_UNKNOWN";
            case 2:
                return "SQUARE_VOLUME_NONE";
            case 3:
                return "SQUARE_VOLUME_LESS";
            case 4:
                return "SQUARE_VOLUME_NORMAL";
            case 5:
                return "SQUARE_VOLUME_MORE";
            default:
                // Any code outside 1 to 5, 0 included, returns the text "null" rather than a null
                // reference, and fromName rejects that text.
                return "null";
        }
    }

    public static int fromName(String name) {
        switch (name) {
            case "SQUARE_VOLUME_UNKNOWN":
                return 1;
            case "SQUARE_VOLUME_NONE":
                return 2;
            case "SQUARE_VOLUME_LESS":
                return 3;
            case "SQUARE_VOLUME_NORMAL":
                return 4;
            case "SQUARE_VOLUME_MORE":
                return 5;
            default:
                // Unlisted names throw IllegalArgumentException; a null name throws
                // NullPointerException before any case is tried.
                throw new IllegalArgumentException();
        }
    }
}
