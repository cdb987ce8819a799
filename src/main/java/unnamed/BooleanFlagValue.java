/*
 * Two shared flag values hold 1 and 0, and getValue turns the stored int into a boolean: zero
 * gives false and any other number gives true.
 */
package unnamed;

public final class BooleanFlagValue implements FlagValue {

    public final static BooleanFlagValue trueValue = new BooleanFlagValue(1);
    public final static BooleanFlagValue falseValue = new BooleanFlagValue(0);

    private BooleanFlagValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean getValue() {
        int flag = this.value;
        boolean value;
        switch (flag) {
            case 0: value = false; break;
            default: value = true; break;
        }
        return value;
    }

    private final int value;

}
