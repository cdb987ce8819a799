/*
 * Maps the integer codes 0 to 6 to block reasons: each constant keeps its code in a private field,
 * getNumber returns it, forNumber reverses the mapping and toString prints it.
 */
package unnamed;

public enum BlockReason implements CodedEnum {
    UNKNOWN(0), BLOCK(1), INTERACTION_SETTINGS_RESTRICTED(2), DOMAIN_RESTRICTED(3),
    EXTERNAL_USER_DOMAIN_RESTRICTED(4), OWN_PROFILE(5), DASHER_ADMIN_DISABLED(6);

    private final int value;

    BlockReason(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Every constant round-trips through getNumber and back; any other value, e.g. 7 or -1,
     * returns null.
     */
    public static BlockReason forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return BLOCK;
            case 2:
                return INTERACTION_SETTINGS_RESTRICTED;
            case 3:
                return DOMAIN_RESTRICTED;
            case 4:
                return EXTERNAL_USER_DOMAIN_RESTRICTED;
            case 5:
                return OWN_PROFILE;
            case 6:
                return DASHER_ADMIN_DISABLED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // Yields the code, so DOMAIN_RESTRICTED prints as 3 rather than its name.
        return Integer.toString(this.value);
    }
}
