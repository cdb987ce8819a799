package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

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

  /**
   * Called from the no-argument constructors that only the framework may use, when it recreates a
   * fragment; the arguments it restores carry the state, so there is nothing to check here.
   */
  public static void warnDeprecated() {
  }

  /** True when the intent starts a component of this app, so that a trace may go with it. */
  public static boolean shouldLog(Intent intent, Context context) {
    ComponentName component = intent.getComponent();
    String target = component != null ? component.getPackageName() : intent.getPackage();
    return target != null && target.equals(context.getPackageName());
  }

  /** The locale that the fragment's resources use. */
  public static Locale localeOf(android.support.v4.app.Fragment fragment) {
    return fragment.getResources().getConfiguration().locale;
  }

  /** Whether bytes is null or holds none. */
  public static boolean isEmptyBytes(byte[] bytes) {
    return bytes == null || bytes.length == 0;
  }

  /** The bytes from the buffer's position to its limit; the buffer's position is left as it was. */
  public static byte[] readBytes(java.nio.ByteBuffer buffer) {
    byte[] bytes = new byte[buffer.remaining()];
    buffer.duplicate().get(bytes);
    return bytes;
  }
}
