package unnamed;

/**
 * Checks of arguments and state, under the name that the files of this package use without an
 * import; the work is done by {@link Checks}.
 */
public final class Preconditions {
  private Preconditions() {}

  public static void checkArgument(boolean expression) {
    Checks.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object message) {
    Checks.checkArgument(expression, message);
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    Checks.checkArgument(expression, template, args);
  }

  public static void checkState(boolean expression) {
    Checks.checkState(expression);
  }

  public static void checkState(boolean expression, Object message) {
    Checks.checkState(expression, message);
  }

  public static void checkState(boolean expression, String template, Object... args) {
    Checks.checkState(expression, template, args);
  }

  public static void checkStateWithFormat(boolean expression, String template, Object... args) {
    Checks.checkState(expression, template, args);
  }

  public static void checkStateWithMessage(boolean expression, Object message) {
    Checks.checkState(expression, message);
  }

  public static void check(boolean expression) {
    Checks.checkState(expression);
  }

  public static void checkCondition(boolean expression) {
    Checks.checkState(expression);
  }

  public static void checkTrue(boolean expression) {
    Checks.checkState(expression);
  }

  public static void aw(boolean expression) {
    Checks.checkArgument(expression);
  }

  public static void ax(boolean expression, Object message) {
    Checks.checkArgument(expression, message);
  }

  public static int checkNonnegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }

  /** A function that hands back its input. */
  public static Function2 identity() {
    return input -> input;
  }

  public static Function2 identityFunction() {
    return identity();
  }
}
