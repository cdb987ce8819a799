/*
 * Maps wire numbers 0 to 2 to three picker modes and back; fromNumber returns null for any other
 * number, which EnumValueChecker's kind 2 treats as rejection.
 */
package unnamed;

public enum ContactPickerMode implements CodedEnum {
    UNKNOWN(0), 
    STANDARD(1), 
    STANDARD_NO_AVATAR(2);
    
    private final int value;
    
    private ContactPickerMode(final int value) {
        this.value = value;
    }
    
    public static ContactPickerMode fromNumber(final int n) {
        switch (n) {
            case 2: {
                return ContactPickerMode.STANDARD_NO_AVATAR;
            }
            case 1: {
                return ContactPickerMode.STANDARD;
            }
            case 0: {
                return ContactPickerMode.UNKNOWN;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // Prints the number, not the constant name: STANDARD gives "1".
        return Integer.toString(this.value);
    }
}
