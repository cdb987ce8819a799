/*
 * Square kinds with fixed numbers 0 to 4, which forNumber looks up by number.
 */
package unnamed;

public enum SquareType implements CodedEnum {
    UNKNOWN_SQUARE_TYPE(0),
    PUBLIC(1),
    PUBLIC_REQUIRES_APPROVAL(2),
    PRIVATE_REQUIRES_APPROVAL(3),
    PRIVATE_REQUIRES_INVITE(4);
    
    public final int number;

    private SquareType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the constant name, so PUBLIC.toString() is "1".
        return Integer.toString(this.number);
    }

    public static SquareType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_SQUARE_TYPE;
            case 1:
                return PUBLIC;
            case 2:
                return PUBLIC_REQUIRES_APPROVAL;
            case 3:
                return PRIVATE_REQUIRES_APPROVAL;
            case 4:
                return PRIVATE_REQUIRES_INVITE;
            // Numbers outside 0 to 4 give null, which kind 0 of SquareFilterPredicate treats as a
            // rejected value.
            default:
                return null;
        }
    }
}
