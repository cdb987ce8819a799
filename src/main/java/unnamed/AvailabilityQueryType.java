package unnamed;

/** The kind of id an availability query names: 3 an email address, 4 a phone number. */
public enum AvailabilityQueryType implements CodedEnum {
    UNKNOWN(0), EMAIL(3), PHONE(4);

    private final int value;

    AvailabilityQueryType(int value) {
        this.value = value;
    }

    /** The kind with that number; UNKNOWN for a number that no kind has. */
    public static AvailabilityQueryType of(int number) {
        for (AvailabilityQueryType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return UNKNOWN;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
