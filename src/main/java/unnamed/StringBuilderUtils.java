package unnamed;

import java.util.ArrayDeque;

/**
 * String builders taken from a small pool and handed back when their text is read, and a few
 * string helpers beside them.
 */
public final class StringBuilderUtils {
  private static final int POOL_SIZE = 4;
  private static final ArrayDeque<StringBuilder> pool = new ArrayDeque<>();

  private StringBuilderUtils() {}

  /** An empty builder, from the pool when it holds one. */
  public static StringBuilder obtain() {
    synchronized (pool) {
      StringBuilder builder = pool.poll();
      if (builder != null) {
        return builder;
      }
    }
    return new StringBuilder();
  }

  public static StringBuilder create() {
    return obtain();
  }

  public static StringBuilder newBuilder() {
    return obtain();
  }

  public static StringBuilder newStringBuilder() {
    return obtain();
  }

  /** The builder's text; the builder is emptied and goes back to the pool. */
  public static String toStringAndRelease(StringBuilder builder) {
    String text = builder.toString();
    builder.setLength(0);
    synchronized (pool) {
      if (pool.size() < POOL_SIZE) {
        pool.push(builder);
      }
    }
    return text;
  }

  public static String finish(StringBuilder builder) {
    return toStringAndRelease(builder);
  }

  public static String build(StringBuilder builder) {
    return toStringAndRelease(builder);
  }

  public static String toText(StringBuilder builder) {
    return toStringAndRelease(builder);
  }

  public static String toString(StringBuilder builder) {
    return toStringAndRelease(builder);
  }

  public static String toSelection(StringBuilder builder) {
    return toStringAndRelease(builder);
  }

  /** Compares two strings, a null one first. */
  public static int compare(String first, String second) {
    if (first == null) {
      return second == null ? 0 : -1;
    }
    return second == null ? 1 : first.compareTo(second);
  }

  public static String checkNotEmpty(String text) {
    if (text == null || text.isEmpty()) {
      throw new IllegalArgumentException("the string must not be empty");
    }
    return text;
  }

  /** The text cut to at most maxLength characters, without splitting a surrogate pair. */
  public static String truncate(String text, int maxLength) {
    if (text == null || text.length() <= maxLength) {
      return text;
    }
    int end = maxLength;
    if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
      end--;
    }
    return text.substring(0, end);
  }
}
