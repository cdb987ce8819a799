package unnamed;

import java.util.Locale;

/** Which URLs may be opened or shown as links: those of the web and mail, and relative ones. */
public final class UrlSafety {
  private UrlSafety() {}

  public static boolean isSafe(String url) {
    int colon = url.indexOf(':');
    int end = url.length();
    for (char c : new char[] {'/', '?', '#'}) {
      int i = url.indexOf(c);
      if (i >= 0 && i < end) {
        end = i;
      }
    }
    if (colon < 0 || colon > end) {
      return true;
    }
    String scheme = url.substring(0, colon).toLowerCase(Locale.ROOT);
    return scheme.equals("http") || scheme.equals("https") || scheme.equals("mailto") || scheme.equals("ftp");
  }
}
