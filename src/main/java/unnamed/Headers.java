package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers of a request, by name, in the order they were first set. */
public final class Headers {
  /** Writes a header value as text. */
  public interface Format {
    String format(String value);
  }

  /** Plain text values, written as they are. */
  public static final Format DEFAULT = value -> value;

  private final Map<String, String> values = new LinkedHashMap<>();

  /** Sets the header, replacing an earlier value. */
  public void set(HeaderKey key, String value) {
    values.put(key.name, key.format.format(value));
  }

  public String get(HeaderKey key) {
    return values.get(key.name);
  }
}
