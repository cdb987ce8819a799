/*
 * Supplies a fixed set of twenty-one int range checks that several message classes in this package
 * pass to newMessageInfo with their field info. Each instance carries a kind set at class load,
 * and isInRange dispatches on that kind to one lookup. The lookup is an enum's fromValue or
 * fromCode (in range when non-null), a Utils mapping (in range when non-zero), or a literal set.
 * The constructor is private, so the VALIDATOR_n constants are the only instances, and a caller
 * fixes the kind by picking a constant.
 */
package unnamed;

public final class CommonDefaults implements EnumVerifier {
  // verifiers that the message info of the files names and this class does not define
  static final EnumVerifier VALUE_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier LIST_VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier DEFAULT_VALUE = EnumVerifier.OPEN;
  static final EnumVerifier requestVerifier = EnumVerifier.OPEN;
  static final EnumVerifier r = EnumVerifier.OPEN;
  static final EnumVerifier q = EnumVerifier.OPEN;
  static final EnumVerifier p = EnumVerifier.OPEN;
  static final EnumVerifier metricVerifier = EnumVerifier.OPEN;
  static final EnumVerifier VERIFIER = EnumVerifier.OPEN;
  static final EnumVerifier VALIDATOR = EnumVerifier.OPEN;

  /**
   * Each VALIDATOR_n holds the instance of kind n and is assigned exactly once in the static block
   * below. VALIDATOR_2 alone is package-private, which still lets LevelMessage2 in this package
   * reach it.
   */
  public static final EnumVerifier VALIDATOR_0;
  public static final EnumVerifier VALIDATOR_1;
  static final EnumVerifier VALIDATOR_2;
  public static final EnumVerifier VALIDATOR_3;
  public static final EnumVerifier VALIDATOR_4;
  public static final EnumVerifier VALIDATOR_5;
  public static final EnumVerifier VALIDATOR_6;
  public static final EnumVerifier VALIDATOR_7;
  public static final EnumVerifier VALIDATOR_8;
  public static final EnumVerifier VALIDATOR_9;
  public static final EnumVerifier VALIDATOR_10;
  public static final EnumVerifier VALIDATOR_11;
  public static final EnumVerifier VALIDATOR_12;
  public static final EnumVerifier VALIDATOR_13;
  public static final EnumVerifier VALIDATOR_14;
  public static final EnumVerifier VALIDATOR_15;
  public static final EnumVerifier VALIDATOR_16;
  public static final EnumVerifier VALIDATOR_17;
  public static final EnumVerifier VALIDATOR_18;
  public static final EnumVerifier VALIDATOR_19;
  public static final EnumVerifier VALIDATOR_20;
  /**
   * Selects the branch of isInRange. Only the values 0 to 20 are ever passed, all from the static
   * block.
   */
  private final int kind;

  static {
    // Each blank final must be definitely assigned once here, so adding a constant means adding
    // both a field and a line in this block.
    EnumVerifier v0 = new CommonDefaults(0);
    VALIDATOR_0 = v0;
    EnumVerifier v1 = new CommonDefaults(1);
    VALIDATOR_1 = v1;
    EnumVerifier v2 = new CommonDefaults(2);
    VALIDATOR_2 = v2;
    EnumVerifier v3 = new CommonDefaults(3);
    VALIDATOR_3 = v3;
    EnumVerifier v4 = new CommonDefaults(4);
    VALIDATOR_4 = v4;
    EnumVerifier v5 = new CommonDefaults(5);
    VALIDATOR_5 = v5;
    EnumVerifier v6 = new CommonDefaults(6);
    VALIDATOR_6 = v6;
    EnumVerifier v7 = new CommonDefaults(7);
    VALIDATOR_7 = v7;
    EnumVerifier v8 = new CommonDefaults(8);
    VALIDATOR_8 = v8;
    EnumVerifier v9 = new CommonDefaults(9);
    VALIDATOR_9 = v9;
    EnumVerifier v10 = new CommonDefaults(10);
    VALIDATOR_10 = v10;
    EnumVerifier v11 = new CommonDefaults(11);
    VALIDATOR_11 = v11;
    EnumVerifier v12 = new CommonDefaults(12);
    VALIDATOR_12 = v12;
    EnumVerifier v13 = new CommonDefaults(13);
    VALIDATOR_13 = v13;
    EnumVerifier v14 = new CommonDefaults(14);
    VALIDATOR_14 = v14;
    EnumVerifier v15 = new CommonDefaults(15);
    VALIDATOR_15 = v15;
    EnumVerifier v16 = new CommonDefaults(16);
    VALIDATOR_16 = v16;
    EnumVerifier v17 = new CommonDefaults(17);
    VALIDATOR_17 = v17;
    EnumVerifier v18 = new CommonDefaults(18);
    VALIDATOR_18 = v18;
    EnumVerifier v19 = new CommonDefaults(19);
    VALIDATOR_19 = v19;
    EnumVerifier v20 = new CommonDefaults(20);
    VALIDATOR_20 = v20;
  }

  private CommonDefaults(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean isInRange(int value) {
    // Kind is not range-checked. Kind 20 (VALIDATOR_20) falls to default, which runs the same
    // toStatus test as kind 10.
    switch (this.kind) {
      case 0:
        // Some kinds run the same test: 0 and 8, 2 and 11, 9 and 12, 7 and 15, and 6, 13 and 16.
        // They are distinct objects but accept exactly the same values.
        return Utils.toItemKind(value) != 0;
      case 1:
        // Enum-backed kinds count a value in range when the lookup returns a constant.
        // ModerationData.fromCode(3) gives HOLD, so 3 passes; fromCode(4) gives null, so 4 fails.
        return ModerationData.fromCode(value) != null;
      case 2:
        return Utils.toLevel(value) != 0;
      case 3:
        return Utils.toMode(value) != 0;
      case 4:
        return Priority2.fromValue(value) != null;
      case 5:
        return ReadState.fromValue(value) != null;
      case 6:
        return Utils.toNotificationState(value) != 0;
      case 7:
        return Utils.toLabelLevel(value) != 0;
      case 8:
        return Utils.toItemKind(value) != 0;
      case 9:
        return Utils.toItemStyle(value) != 0;
      case 10:
        return Utils.toStatus(value) != 0;
      case 11:
        return Utils.toLevel(value) != 0;
      case 12:
        return Utils.toItemStyle(value) != 0;
      case 13:
        return Utils.toNotificationState(value) != 0;
      case 14:
        return Utils.toOrigin(value) != 0;
      case 15:
        return Utils.toLabelLevel(value) != 0;
      case 16:
        return Utils.toNotificationState(value) != 0;
      case 17:
        return OwnerUserType.fromValue(value) != null;
      case 18:
        return Utils.toAction(value) != 0;
      case 19:
        // A literal set with a gap: 0, 1 and 3 pass, while 2 and every negative value fail.
        return value == 0 || value == 1 || value == 3;
      default:
        return Utils.toStatus(value) != 0;
    }
  }
}
