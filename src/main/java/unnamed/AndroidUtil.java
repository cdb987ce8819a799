package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Small helpers over the Android framework.
 */
public final class AndroidUtil {
  private AndroidUtil() {}

  /** Puts text on the clipboard as plain text, labelled with itself. */
  public static void copyToClipboard(Context context, CharSequence text) {
    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
        .setPrimaryClip(ClipData.newPlainText(text, text));
  }
}
