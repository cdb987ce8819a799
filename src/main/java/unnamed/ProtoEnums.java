package unnamed;

/**
 * The types of a community report notification (1 to 5). No file names them; a number outside
 * them maps to 0.
 */
public final class ProtoEnums {
    private ProtoEnums() {}

    public static int forNumber(int number) {
        return number >= 1 && number <= 5 ? number : 0;
    }

    /**
     * A notification's alert type (AlertSettings.type): 1 alerts as the defaults say, 2 alerts
     * without vibrating; any other number maps to 0 (unknown).
     */
    public static int alertTypeOf(int number) {
        return number == 1 || number == 2 ? number : 0;
    }
}
