package unnamed;

import android.text.Html;
import android.text.SpannableStringBuilder;

import java.nio.charset.StandardCharsets;

/**
 * Reads the stored text of a comment (the server's HTML, as UTF-8 bytes) as styled text, its links
 * as spans; no bytes give an empty text.
 */
public final class SpannableParser {
  private SpannableParser() {
  }

  public static SpannableStringBuilder parse(byte[] bytes) {
    if (bytes == null || bytes.length == 0) {
      return new SpannableStringBuilder();
    }
    return new SpannableStringBuilder(Html.fromHtml(new String(bytes, StandardCharsets.UTF_8)));
  }
}
