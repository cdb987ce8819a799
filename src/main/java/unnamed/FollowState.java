/*
 * Maps 0, 1 and 2 to new-content states, and a() maps each constant back to its number.
 */
package unnamed;

public enum FollowState implements CodedEnum {
    NEW_CONTENT_STATUS_UNSPECIFIED(0),
    NO_NEW_CONTENT(1),
    HAS_NEW_CONTENT(2);
    public final int value;

    FollowState(int value) {
        this.value = value;
    }

    public static FollowState forNumber(int number) {
        switch (number) {
            case 0:
                return NEW_CONTENT_STATUS_UNSPECIFIED;
            case 1:
                return NO_NEW_CONTENT;
            case 2:
                return HAS_NEW_CONTENT;
            // Unknown numbers such as 3 give null rather than an exception, so results need a null
            // check.
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
