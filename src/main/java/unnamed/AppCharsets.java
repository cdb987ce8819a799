package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the text that the app stores as bytes, such as cacheable data keys: UTF-8. */
public final class AppCharsets {
  public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

  private AppCharsets() {}
}
