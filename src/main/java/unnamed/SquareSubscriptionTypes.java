/*
 * Converts subscription codes 1 to 4 to their constant names and back.
 */
package unnamed;

public final class SquareSubscriptionTypes {
    public static String toName(int e) {
        switch (e) {
            case 1:
                return "SQUARE_SUBSCRIPTION_UNKNOWN";
            case 2:
                return "SQUARE_SUBSCRIPTION_NONE";
            case 3:
                return "SQUARE_SUBSCRIPTION_HIGHLIGHTS";
            case 4:
                return "SQUARE_SUBSCRIPTION_ALL";
            default:
                // Unknown codes, 0 included, yield the four-character string "null", not a null
                // reference.
                return "null";
        }
    }

    public static int fromName(String name) {
        switch (name) {
            case "SQUARE_SUBSCRIPTION_UNKNOWN":
                return 1;
            case "SQUARE_SUBSCRIPTION_NONE":
                return 2;
            case "SQUARE_SUBSCRIPTION_HIGHLIGHTS":
                return 3;
            case "SQUARE_SUBSCRIPTION_ALL":
                return 4;
            default:
                // Unknown names throw IllegalArgumentException, and a null name throws
                // NullPointerException from the String switch.
                throw new IllegalArgumentException();
        }
    }
}
