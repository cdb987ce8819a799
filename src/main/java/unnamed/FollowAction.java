/*
 * Maps the numbers 0, 1 and 2 to follow-action constants and back. forNumber returns null for any
 * other number, so callers must handle that case.
 */
package unnamed;

public enum FollowAction implements CodedEnum {
    UNKNOWN_FOLLOW_ACTION(0),
    FOLLOW(1),
    UNFOLLOW(2);
    public final int value;

    FollowAction(int value) {
        this.value = value;
    }

    public static FollowAction forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_FOLLOW_ACTION;
            case 1:
                return FOLLOW;
            case 2:
                return UNFOLLOW;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Prints the number, so FOLLOW shows as 1.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
