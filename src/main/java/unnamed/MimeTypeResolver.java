package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import java.util.Locale;

/** Finds the MIME type of a piece of media from its uri. */
public final class MimeTypeResolver {
  private MimeTypeResolver() {
  }

  /** True for a content: uri. */
  public static boolean isContentUri(Uri uri) {
    return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
  }

  /** True for a file: uri. */
  public static boolean isLocalFile(Uri uri) {
    return uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme());
  }

  /** True for a uri of media on this device (content: or file:), the kind a photo ref holds. */
  public static boolean isSupported(Uri uri) {
    return isContentUri(uri) || isLocalFile(uri);
  }

  /** The type that the content provider gives for a content: uri; null for others or unknown. */
  public static String queryMimeType(ContentResolver resolver, Uri uri) {
    return isContentUri(uri) ? resolver.getType(uri) : null;
  }

  /** Whether media of the type is previewed through a transform: a video shows a still of it. */
  public static boolean needsTransform(String mimeType) {
    return mimeType != null && mimeType.startsWith("video/");
  }

  /** The provider's type of a content: uri, else the type of the path's extension; null if unknown. */
  public static String getMimeType(ContentResolver resolver, Uri uri) {
    String mimeType = queryMimeType(resolver, uri);
    if (!TextUtils.isEmpty(mimeType)) {
      return mimeType;
    }
    String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    if (TextUtils.isEmpty(extension)) {
      return null;
    }
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
  }
}
