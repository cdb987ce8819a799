package unnamed;

import android.text.Spannable;
import android.text.style.URLSpan;
import android.text.util.Linkify;

/** Makes the web addresses written out in a text clickable. */
public final class LinkifyUtils {
  private LinkifyUtils() {
  }

  /** Links the web addresses in the text; the links that it already holds stay as they are. */
  public static void linkify(Spannable text) {
    URLSpan[] existing = text.getSpans(0, text.length(), URLSpan.class);
    int[] starts = new int[existing.length];
    int[] ends = new int[existing.length];
    int[] flags = new int[existing.length];
    for (int i = 0; i < existing.length; i++) {
      starts[i] = text.getSpanStart(existing[i]);
      ends[i] = text.getSpanEnd(existing[i]);
      flags[i] = text.getSpanFlags(existing[i]);
    }
    // Linkify drops the links that the text holds, so they are put back after it.
    Linkify.addLinks(text, Linkify.WEB_URLS);
    for (int i = 0; i < existing.length; i++) {
      for (URLSpan added : text.getSpans(starts[i], ends[i], URLSpan.class)) {
        text.removeSpan(added);
      }
      text.setSpan(existing[i], starts[i], ends[i], flags[i]);
    }
  }
}
