/*
 * Enum of three fetch categories, each with an int priority; fromValue maps 0, 1 and 2 back, and
 * any other value logs an error and returns IMPORTANT.
 */
package unnamed;

/**
 * The categories by which {@link FetchStore} can query.
 */
public enum FetchCategory {
  IMPORTANT(0),
  LOW(1),
  UNREAD(2);

  public final int priority;

  private FetchCategory(int priority) {
    this.priority = priority;
  }

  public static FetchCategory fromValue(int value) {
    switch (value) {
    case 0:
      return IMPORTANT;
    case 1:
      return LOW;
    case 2:
      return UNREAD;
    default:
      MediaHelper.logError("FetchCategory",
          Utils.appendNumber(value, "Unsupported fetch category: "));
      return IMPORTANT;
    }
  }
}
