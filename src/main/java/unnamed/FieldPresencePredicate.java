/*
 * Provides a fixed set of integer checks used as enum verifiers. Each instance holds an index, and
 * test sends the number to the one lookup chosen for that index. It returns true when that lookup
 * yields a non-zero code or a non-null value. The constructor is private, so only the static
 * instances declared here exist, and several indexes share the same lookup.
 */
package unnamed;

public final class FieldPresencePredicate implements EnumVerifier {
    // verifiers that the message info of the files names and this class does not define
    static final EnumVerifier alignmentVerifier = EnumVerifier.OPEN;

    /**
     * There are twenty-one instances, hasField0 through hasField20; hasField0 is package-private
     * and is the verifier PlusOneExecutionType passes in its message info.
     */
    public static final EnumVerifier hasField20 = new FieldPresencePredicate(20);
    public static final EnumVerifier hasField19 = new FieldPresencePredicate(19);
    public static final EnumVerifier hasField18 = new FieldPresencePredicate(18);
    public static final EnumVerifier hasField17 = new FieldPresencePredicate(17);
    public static final EnumVerifier hasField16 = new FieldPresencePredicate(16);
    public static final EnumVerifier hasField15 = new FieldPresencePredicate(15);
    public static final EnumVerifier hasField14 = new FieldPresencePredicate(14);
    public static final EnumVerifier hasField13 = new FieldPresencePredicate(13);
    public static final EnumVerifier hasField12 = new FieldPresencePredicate(12);
    public static final EnumVerifier hasField11 = new FieldPresencePredicate(11);
    public static final EnumVerifier hasField10 = new FieldPresencePredicate(10);
    public static final EnumVerifier hasField9 = new FieldPresencePredicate(9);
    public static final EnumVerifier hasField8 = new FieldPresencePredicate(8);
    public static final EnumVerifier hasField7 = new FieldPresencePredicate(7);
    public static final EnumVerifier hasField6 = new FieldPresencePredicate(6);
    public static final EnumVerifier hasField5 = new FieldPresencePredicate(5);
    public static final EnumVerifier hasField4 = new FieldPresencePredicate(4);
    public static final EnumVerifier hasField3 = new FieldPresencePredicate(3);
    public static final EnumVerifier hasField2 = new FieldPresencePredicate(2);
    public static final EnumVerifier hasField1 = new FieldPresencePredicate(1);
    static final EnumVerifier hasField0 = new FieldPresencePredicate(0);
    /**
     * Chooses the case in test; it is set once in the constructor and never changes.
     */
    private final int fieldIndex;

    @Override
    public final boolean test(int i) {
        switch (this.fieldIndex) {
            case 0:
                return CommonUtils.typeForNumber(i) != 0;
            case 1:
                return FlagLookup.lookup(i) != 0;
            case 2:
                return ScreenType.fromValue(i) != null;
            case 3:
                return CommonUtils.kindForNumber(i) != 0;
            case 4:
                return CommonUtils.modeForNumber(i) != 0;
            case 5:
                return CommonUtils.levelForNumber(i) != 0;
            case 6:
                return CommonUtils.statusForNumber(i) != 0;
            case 7:
                return CommonUtils.stateForNumber(i) != 0;
            case 8:
                return MediaPickerMediaType.fromValue(i) != null;
            case 9:
                return CommonUtils.statusForNumber(i) != 0;
            case 10:
                return KindLookup.fromValue(i) != null;
            case 11:
                return CommonUtils.stateForNumber(i) != 0;
            case 12:
                return CommonUtils.statusForNumber(i) != 0;
            case 13:
                return CommonUtils.stateForNumber(i) != 0;
            case 14:
                return CommonUtils.stateForNumber(i) != 0;
            case 15:
                return CommonUtils.typeForNumber(i) != 0;
            case 16:
                return CommonUtils.stateForNumber(i) != 0;
            case 17:
                return CommonUtils.stateForNumber(i) != 0;
            case 18:
                return CommonUtils.typeForNumber(i) != 0;
            case 19:
                return CommonUtils.kindForNumber(i) != 0;
            // Among the instances created here, only hasField20 reaches this branch, since the
            // others cover indexes 0 through 19.
            default:
                return ValueLookup.lookup(i) != 0;
        }
    }

    private FieldPresencePredicate(int fieldIndex) {
        this.fieldIndex = fieldIndex;
    }
}
