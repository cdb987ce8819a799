/*
 * Four-valued enum for how a group can be joined, numbered 0 to 3, converting both ways between
 * constants and numbers.
 */
package unnamed;

public enum JoinPolicy implements CodedEnum {
    ANYONE(0),
    REQUIRES_APPROVAL(1),
    REQUIRES_INVITE(2),
    UNKNOWN_JOINABILITY(3);

    public final int value;

    JoinPolicy(int number) {
        this.value = number;
    }

    /**
     * Numbers outside 0 to 3 return null instead of UNKNOWN_JOINABILITY, so an unrecognized value
     * is not mapped to that constant.
     */
    public static JoinPolicy fromNumber(int number) {
        switch (number) {
            case 0:
                return ANYONE;
            case 1:
                return REQUIRES_APPROVAL;
            case 2:
                return REQUIRES_INVITE;
            case 3:
                return UNKNOWN_JOINABILITY;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Yields the number, so REQUIRES_INVITE prints as "2" rather than its name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
