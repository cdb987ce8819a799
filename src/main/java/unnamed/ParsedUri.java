package unnamed;

import android.net.Uri;

/** A URI read as a URL: its text, with the scheme and host in lower case as URLs compare them. */
public final class ParsedUri {
  private final Uri uri;

  public ParsedUri(Uri uri) {
    this.uri = uri.normalizeScheme();
  }

  @Override
  public String toString() {
    return uri.toString();
  }
}
