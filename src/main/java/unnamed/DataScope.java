/*
 * Maps numbers to the two DataScope constants and back. forNumber turns 0 or 91443633 into a
 * constant and any other value into null, a() returns the stored number, and toString prints that
 * number in decimal instead of the constant's name.
 */
package unnamed;

public enum DataScope implements CodedEnum {
    DATA_SCOPE_UNKNOWN(0),
    PLUS_DATA_SCOPE(91443633);


    public final int number;

    private DataScope(int i) {
        this.number = i;
    }

    public static DataScope forNumber(int value) {
        switch (value) {
            case 0:
                return DataScope.DATA_SCOPE_UNKNOWN;
            case 91443633:
                return DataScope.PLUS_DATA_SCOPE;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
