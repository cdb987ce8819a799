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

  /** The context that an activity is attached to: it must be given. */
  public static void checkAttachContext(android.content.Context context) {
    if (context == null) {
      throw new IllegalStateException("An activity is attached to no context");
    }
  }

  /** The context whose configuration an activity overrides: its base, or the one being attached. */
  public static void checkOverrideContext(android.content.Context context) {
    if (context == null) {
      throw new IllegalStateException("An activity overrides its configuration before it has a context");
    }
  }

  /** The fragment's own context that context is or wraps: it holds the fragment's view. */
  public static WrappedContext viewHolderFor(android.content.Context context) {
    android.content.Context current = context;
    while (!(current instanceof WrappedContext) && current instanceof android.content.ContextWrapper) {
      current = ((android.content.ContextWrapper) current).getBaseContext();
    }
    return (WrappedContext) current;
  }

  /** The first totalLength bytes of the buffers, in queue order, as one array. */
  public static byte[] combineBuffers(java.util.Queue buffers, int totalLength) {
    byte[] result = new byte[totalLength];
    int remaining = totalLength;
    while (remaining > 0 && !buffers.isEmpty()) {
      byte[] buffer = (byte[]) buffers.remove();
      int count = Math.min(remaining, buffer.length);
      System.arraycopy(buffer, 0, result, totalLength - remaining, count);
      remaining -= count;
    }
    return result;
  }

  /** The reference, or a NullPointerException naming it (name, then detail when given). */
  public static <T> T checkNotNull(T reference, String name, Object detail) {
    if (reference == null) {
      throw new NullPointerException(detail == null ? name : name + " " + detail);
    }
    return reference;
  }
}
