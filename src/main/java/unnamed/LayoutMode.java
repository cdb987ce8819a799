/*
 * Maps numbers 0 to 2 to layout modes; getNumber and toString give the number back.
 */
package unnamed;

public enum LayoutMode implements CodedEnum {
    UNKNOWN(0),
    STANDARD(1),
    STANDARD_FULL_SPAN(2);
    
    private final int value;

    LayoutMode(int i) {
        this.value = i;
    }

    /**
     * Anything outside 0 to 2 returns null, so forNumber(3) and forNumber(-1) are both null.
     */
    public static LayoutMode forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return STANDARD;
            case 2:
                return STANDARD_FULL_SPAN;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
