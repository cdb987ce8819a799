package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Opens the content at a URI through the context's content resolver.
 */
public final class ContentStreams {
  private ContentStreams() {}

  public static InputStream open(Context context, Uri uri) throws FileNotFoundException {
    return context.getContentResolver().openInputStream(uri);
  }
}
