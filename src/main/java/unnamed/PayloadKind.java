package unnamed;

/**
 * Which payload a VariantMessage holds, from its kind (the field number of the payload set):
 * 1 for kind 2, 2 for kind 7 (TimePayload), 3 to 6 for kinds 3 to 6 (PositionMessage, RangeMessage,
 * MetricPayload, ValuePayload), 7 for kind 0 (none set), and 0 for any other kind.
 */
public final class PayloadKind {
  public static final int NOT_SET = 7;

  private PayloadKind() {}

  public static int forNumber(int kind) {
    switch (kind) {
      case 0:
        return NOT_SET;
      case 2:
        return 1;
      case 7:
        return 2;
      case 3:
      case 4:
      case 5:
      case 6:
        return kind;
      default:
        return 0;
    }
  }
}
