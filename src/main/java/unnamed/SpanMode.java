/*
 * Enumerates three span modes with int codes 0 to 2, which here equal their ordinals; forNumber
 * maps a code back and returns null for any other int.
 */
package unnamed;

public enum SpanMode implements CodedEnum {
    UNKNOWN(0),
    STANDARD(1),
    FULL_SPAN(2);

    public final int value;

    private SpanMode(final int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SpanMode forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return SpanMode.UNKNOWN;
            }
            case 1: {
                return SpanMode.STANDARD;
            }
            case 2: {
                return SpanMode.FULL_SPAN;
            }
        }
    }

    @Override
    public final String toString() {
        // Prints the code, so FULL_SPAN becomes "2".
        return Integer.toString(value);
    }
}
