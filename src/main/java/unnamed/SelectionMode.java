/*
 * Four numbered modes whose int value is returned by a, looked up by forNumber and printed by
 * toString.
 */
package unnamed;

public enum SelectionMode implements CodedEnum {

    UNKNOWN(0),
    SELECT(1),
    ALL(2),
    NONE(3);
    public final int value;

    SelectionMode(int n) {
        value = n;
    }

    @Override
    public final int a() {
        return value;
    }

    /**
     * Returns null for numbers outside 0 to 3, such as 4 or -1.
     */
    public static SelectionMode forNumber(int number) {
        SelectionMode selectionMode;
        switch (number) {
            case 0:
                selectionMode = UNKNOWN;
                break;
            case 1:
                selectionMode = SELECT;
                break;
            case 2:
                selectionMode = ALL;
                break;
            case 3:
                selectionMode = NONE;
                break;
            default:
                selectionMode = null;
                break;
        }
        return selectionMode;
    }

    @Override
    public final String toString() {
        // Prints the number, so ALL shows as 2, not its name.
        return Integer.toString(value);
    }
}
