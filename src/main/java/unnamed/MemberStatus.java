/*
 * Nine-valued enum of membership states, numbered 0 to 8 in declaration order, converting both
 * ways between constants and numbers.
 */
package unnamed;

public enum MemberStatus implements CodedEnum {
    NONE(0),
    OWNER(1),
    MODERATOR(2),
    MEMBER(3),
    PENDING(4),
    INVITED(5),
    BANNED(6),
    IGNORED(7),
    UNKNOWN_STATUS(8);

    /**
     * Carries the number that getNumber and toString return.
     */
    public final int level;

    MemberStatus(int number) {
        this.level = number;
    }

    /**
     * Numbers outside 0 to 8 return null, not NONE or UNKNOWN_STATUS, so callers must treat null
     * as a separate case.
     */
    public static MemberStatus fromNumber(int number) {
        switch (number) {
            case 0:
                return NONE;
            case 1:
                return OWNER;
            case 2:
                return MODERATOR;
            case 3:
                return MEMBER;
            case 4:
                return PENDING;
            case 5:
                return INVITED;
            case 6:
                return BANNED;
            case 7:
                return IGNORED;
            case 8:
                return UNKNOWN_STATUS;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.level;
    }

    /**
     * Prints the number, so BANNED becomes "6" and the name never appears.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.level);
    }
}
