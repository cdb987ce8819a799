package unnamed;

/**
 * The kind of an item of a stream (and of the requests about it): an activity, an update of one,
 * or a card. No file gives the numbers; these are the app's own.
 */
public enum ActivityRequestType implements CodedEnum {
    UNKNOWN(0),
    ACTIVITY(1),
    UPDATE(2),
    CARD(3);

    public final int number;

    ActivityRequestType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /** The kind of that number, or null when the number is none of them. */
    public static ActivityRequestType forNumber(int number) {
        for (ActivityRequestType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
