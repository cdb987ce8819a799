/*
 * Two-valued visibility enum whose number is both its wire value and its string form.
 */
package unnamed;

public enum GroupVisibility implements CodedEnum {
    PUBLIC(0),
    MEMBERS_ONLY(1);

    public final int value;

    GroupVisibility(int number) {
        this.value = number;
    }

    /**
     * Only 0 and 1 map to constants; any other number, such as 2, returns null, which callers must
     * handle.
     */
    public static GroupVisibility fromNumber(int number) {
        switch (number) {
            case 0:
                return PUBLIC;
            case 1:
                return MEMBERS_ONLY;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the number, not the name: MEMBERS_ONLY gives "1".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
