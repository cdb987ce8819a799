/*
 * Number checks for enum-typed fields: each constant wraps an id, and isValid routes by that id
 * either to a Utils code function, accepting a non-zero code, or to an enum lookup, accepting a
 * non-null result. Message types pass these constants to buildMessageInfo beside their field
 * entries, as MediaAttachment uses RULE_0, NotificationSettings RULE_3 and RoomConfig RULE_1 and
 * RULE_2.
 */
package unnamed;

public final class EnumValidator implements EnumVerifier {
    /**
     * Each constant's id equals its suffix, and the constructor is private, so these are the only
     * instances, with ids 0 through 20.
     */
    public static final EnumVerifier RULE_20 = new EnumValidator(20);
    public static final EnumVerifier RULE_19 = new EnumValidator(19);
    public static final EnumVerifier RULE_18 = new EnumValidator(18);
    public static final EnumVerifier RULE_17 = new EnumValidator(17);
    public static final EnumVerifier RULE_16 = new EnumValidator(16);
    public static final EnumVerifier RULE_15 = new EnumValidator(15);
    public static final EnumVerifier RULE_14 = new EnumValidator(14);
    public static final EnumVerifier RULE_13 = new EnumValidator(13);
    public static final EnumVerifier RULE_12 = new EnumValidator(12);
    public static final EnumVerifier RULE_11 = new EnumValidator(11);
    public static final EnumVerifier RULE_10 = new EnumValidator(10);
    public static final EnumVerifier RULE_9 = new EnumValidator(9);
    public static final EnumVerifier RULE_8 = new EnumValidator(8);
    public static final EnumVerifier RULE_7 = new EnumValidator(7);
    public static final EnumVerifier RULE_6 = new EnumValidator(6);
    public static final EnumVerifier RULE_5 = new EnumValidator(5);
    public static final EnumVerifier RULE_4 = new EnumValidator(4);
    /**
     * RULE_0 to RULE_3 have package access only, while RULE_4 and above are public.
     */
    static final EnumVerifier RULE_3 = new EnumValidator(3);
    static final EnumVerifier RULE_2 = new EnumValidator(2);
    static final EnumVerifier RULE_1 = new EnumValidator(1);
    static final EnumVerifier RULE_0 = new EnumValidator(0);
    /**
     * Chosen at construction and never changed; it alone decides which branch isValid takes.
     */
    private final int checkId;

    private EnumValidator(int n) {
        checkId = n;
    }

    @Override
    public final boolean isValid(int number) {
        // Several ids share one check: 0, 3, 19 and 20 use ruleZeroEnumCode, 1, 2, 9 and 14 use
        // ruleOneEnumCode, and 8, 16 and 18 use ruleEightEnumCode. Id 20 has no case, so
        // RULE_20.isValid goes through default.
        switch (checkId) {
            case 0:
                return Utils.ruleZeroEnumCode(number) != 0;
            case 1:
                return Utils.ruleOneEnumCode(number) != 0;
            case 2:
                return Utils.ruleOneEnumCode(number) != 0;
            case 3:
                return Utils.ruleZeroEnumCode(number) != 0;
            case 4:
                return Utils.ruleFourEnumCode(number) != 0;
            case 5:
                return Utils.ruleFiveEnumCode(number) != 0;
            case 6:
                return Utils.ruleSixEnumCode(number) != 0;
            case 7:
                return Utils.ruleSevenEnumCode(number) != 0;
            case 8:
                return Utils.ruleEightEnumCode(number) != 0;
            case 9:
                return Utils.ruleOneEnumCode(number) != 0;
            case 10:
                return Utils.ruleTenEnumCode(number) != 0;
            case 11:
                // Lookups through forNumber reject a number when the enum has no constant for it
                // and null comes back.
                return PhotoUserAction.forNumber(number) != null;
            case 12:
                return AlbumAction.forNumber(number) != null;
            case 13:
                // ReportReason and StatusLevel give an int code instead, and a code of 0 makes the
                // number invalid.
                return ReportReason.codeForNumber(number) != 0;
            case 14:
                return Utils.ruleOneEnumCode(number) != 0;
            case 15:
                return OqGuardrailsLevel.forNumber(number) != null;
            case 16:
                return Utils.ruleEightEnumCode(number) != 0;
            case 17:
                return StatusLevel.codeForNumber(number) != 0;
            case 18:
                return Utils.ruleEightEnumCode(number) != 0;
            case 19:
                return Utils.ruleZeroEnumCode(number) != 0;
            default:
                return Utils.ruleZeroEnumCode(number) != 0;
        }
    }
}
