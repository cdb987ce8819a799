/*
 * Screens the welcome flow can show, each tied to the int stored in WelcomeScreenArgs.screenId and
 * in saved state. fromValue returns null for any other number, and the peer constructor maps that
 * null to NONE.
 */
package unnamed;

public enum ScreenType implements CodedEnum {
    NONE(0),
    PEOPLE(1),
    TAGS(2);
    
    public final int value;

    @Override
    public final int getValue() {
        return this.value;
    }

    ScreenType(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public static ScreenType fromValue(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return PEOPLE;
            case 2:
                return TAGS;
            default:
                return null;
        }
    }
}
