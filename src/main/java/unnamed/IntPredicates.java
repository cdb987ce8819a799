/*
 * Checks whether an int is an accepted number for one of twenty-one fixed kinds. Each KIND_n
 * constant is an instance bound to kind n. isValidValue switches on that kind. It either asks a
 * per-kind lookup (a forNumber or Utils.valueFor method) or tests a literal range. Message classes
 * such as DetailMessage and RectMessage place these constants in their message info.
 */
package unnamed;

public final class IntPredicates implements EnumVerifier {
// a verifier that the message info of the files names and this class does not define
static final EnumVerifier KIND_4_1 = EnumVerifier.OPEN;
public static final EnumVerifier KIND_20 = new IntPredicates(20);
public static final EnumVerifier KIND_19 = new IntPredicates(19);
public static final EnumVerifier KIND_18 = new IntPredicates(18);
public static final EnumVerifier KIND_17 = new IntPredicates(17);
public static final EnumVerifier KIND_16 = new IntPredicates(16);
public static final EnumVerifier KIND_15 = new IntPredicates(15);
public static final EnumVerifier KIND_14 = new IntPredicates(14);
public static final EnumVerifier KIND_13 = new IntPredicates(13);
public static final EnumVerifier KIND_12 = new IntPredicates(12);
public static final EnumVerifier KIND_11 = new IntPredicates(11);
public static final EnumVerifier KIND_10 = new IntPredicates(10);
public static final EnumVerifier KIND_9 = new IntPredicates(9);
public static final EnumVerifier KIND_8 = new IntPredicates(8);
public static final EnumVerifier KIND_7 = new IntPredicates(7);
public static final EnumVerifier KIND_6 = new IntPredicates(6);
public static final EnumVerifier KIND_5 = new IntPredicates(5);
public static final EnumVerifier KIND_4 = new IntPredicates(4);
static final EnumVerifier KIND_3 = new IntPredicates(3);
static final EnumVerifier KIND_2 = new IntPredicates(2);
static final EnumVerifier KIND_0 = new IntPredicates(0);
public static final EnumVerifier KIND_1 = new IntPredicates(1);
/**
 * Set once by the private constructor. This kind picks the branch in isValidValue.
 */
private final int kind;

/**
 * How a kind decides: kinds 5, 6 and 20 accept a number when the lookup returns non-null. The
 * other lookup-based kinds accept it when the lookup returns non-zero. Several kinds share a
 * lookup. Kinds 0, 1, 8, 11 and 12 all use valueForKind0, and kinds 4, 14 and 15 use
 * valueForKind4.
 */
@Override
public final boolean isValidValue(int number) {
  switch (this.kind) {
    // default covers kind 20 and also any kind value without its own case. Only the private
    // constructor sets kind, and all constants use 0 to 20.
    default: return Kind20Values.forNumber(number) != null;
    case 19: return Kind19Values.forNumber(number) != 0;
    case 18: return Kind18Values.forNumber(number) != 0;
    case 17: return Kind17Values.forNumber(number) != 0;
    // Kind 16 needs no lookup. The listed cases are exactly 0 through 25, so for example 25
    // returns true, while 26 and -1 return false.
    case 16:
      switch (number) {
        default: return false;
        case 21: case 8: case 9: case 7: case 22: case 23: case 6: case 24: case 5: case 4: case 3: case 2: case 25: case 1: case 0: case 20: case 19: case 18: case 17: case 16: case 15: case 14: case 13: case 12: case 11: case 10: return true;
      }
    case 15: return Utils.valueForKind4(number) != 0;
    case 14: return Utils.valueForKind4(number) != 0;
    case 13: return Kind13Values.forNumber(number) != 0;
    case 12: return Utils.valueForKind0(number) != 0;
    case 11: return Utils.valueForKind0(number) != 0;
    case 10: return Utils.valueForKind10(number) != 0;
    case 9: return Utils.valueForKind9(number) != 0;
    case 8: return Utils.valueForKind0(number) != 0;
    case 7: return Utils.valueForKind7(number) != 0;
    case 6: return FollowAction.forNumber(number) != null;
    case 5: return FollowState.forNumber(number) != null;
    case 4: return Utils.valueForKind4(number) != 0;
    case 3: return Utils.valueForKind3(number) != 0;
    // Kind 2 is checked through Utils.valueForKind2. Kind 3, on the line above, uses
    // valueForKind3. RectMessage passes both kinds in its message info.
    case 2: return Utils.valueForKind2(number) != 0;
    case 1: return Utils.valueForKind0(number) != 0;
    case 0: return Utils.valueForKind0(number) != 0;
  }
}

/**
 * The constructor is private, so the KIND_n constants above are the only instances.
 */
private IntPredicates(int kind) {
  this.kind = kind;
}
}
