/*
 * Each check throws only when its condition is false. Argument forms throw
 * IllegalArgumentException, state forms IllegalStateException and the null checks
 * NullPointerException. Most other methods forward to checkArgument or checkState, so they take
 * those methods' message rules. A template message is formatted only on failure, through
 * formatMessage.
 */
package unnamed;

/**
 * Checks of arguments and state, throwing with a message formatted from a template whose
 * {@code %s} places take the given values in turn.
 */
public final class Checks {
  private Checks() {}

  /** Fills each {@code %s} of the template with the next value; values left over go in brackets. */
  public static String formatMessage(String template, Object... args) {
    // A null template becomes the text "null" rather than failing.
    String text = String.valueOf(template);
    // The capacity is only a first guess of 16 chars per value; the builder grows past it when
    // needed.
    StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
    int start = 0;
    int i = 0;
    while (i < args.length) {
      int place = text.indexOf("%s", start);
      // More values than places: stop here so the rest go in brackets. For formatMessage("a %s b
      // %s", 1, 2, 3), both places take 1 and 2, the search from index 9 fails, and the result is
      // "a 1 b 2 [3]".
      if (place == -1) {
        break;
      }
      builder.append(text, start, place).append(args[i++]);
      // Skips the two chars of "%s" so the next search starts after it.
      start = place + 2;
    }
    // Copies the tail after the last filled place. Places with no value stay literal, so
    // formatMessage("%s and %s", "x") gives "x and %s".
    builder.append(text, start, text.length());
    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(formatMessage(template, args));
    }
  }

  public static void checkArgumentFormat(boolean expression, String template, Object arg) {
    checkArgument(expression, template, arg);
  }

  public static void checkArgumentWithMessage(boolean expression, Object message) {
    checkArgument(expression, message);
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkState(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalStateException(formatMessage(template, args));
    }
  }

  public static void check(boolean expression) {
    checkState(expression);
  }

  public static void check(boolean expression, Object message) {
    checkState(expression, message);
  }

  public static void check(boolean expression, String template, Object... args) {
    checkState(expression, template, args);
  }

  public static void checkCondition(boolean expression) {
    checkState(expression);
  }

  public static void checkCondition(boolean expression, Object message) {
    checkState(expression, message);
  }

  public static void checkConditionWithMessage(boolean expression, Object message) {
    checkState(expression, message);
  }

  public static void checkTrue(boolean expression) {
    checkState(expression);
  }

  public static void checkTrue(Boolean expression, Object message) {
    // A null Boolean counts as false, so it fails with the message instead of a
    // NullPointerException from unboxing.
    checkState(expression != null && expression, message);
  }

  public static void require(boolean expression) {
    checkArgument(expression);
  }

  public static void require(boolean expression, Object message) {
    checkArgument(expression, message);
  }

  public static void requireWithMessage(boolean expression, Object message) {
    checkArgument(expression, message);
  }

  /** Checks a condition that holds unless the program itself is wrong. */
  public static void verify(boolean expression) {
    if (!expression) {
      // The fixed message marks a broken internal assumption rather than a bad caller value.
      throw new IllegalStateException("expected a condition that did not hold");
    }
  }

  public static void aw(boolean expression) {
    checkArgument(expression);
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  public static <T> T notNull(T reference) {
    return checkNotNull(reference);
  }

  /** The account of a store id; -1, no account, is refused. */
  public static ProfileData checkAccountId(int accountId) {
    // An id of -1 throws IllegalArgumentException with "Invalid account id: -1"; any other int
    // goes on to ProfileData.of.
    checkArgument(accountId != -1, "Invalid account id: %s", accountId);
    return ProfileData.of(accountId);
  }

  /** A function that drops its input, for a future whose value nobody reads. */
  public static Function2 toVoid() {
    // Returns null whatever the input, so a transform through it yields a future of null.
    return input -> null;
  }
}
