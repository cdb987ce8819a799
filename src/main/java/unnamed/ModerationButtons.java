package unnamed;

/** The moderation buttons of a square's moderation screen, as the numbers that events carry. */
public final class ModerationButtons {
  public static final int UNKNOWN = 1;
  public static final int APPROVE = 2;
  public static final int REJECT = 3;
  public static final int BAN = 4;

  private ModerationButtons() {
  }

  public static String nameOf(int button) {
    switch (button) {
      case UNKNOWN:
        return "UNKNOWN";
      case APPROVE:
        return "APPROVE";
      case REJECT:
        return "REJECT";
      case BAN:
        return "BAN";
      default:
        return "null";
    }
  }
}
