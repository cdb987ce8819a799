package unnamed;

import android.text.TextPaint;
import android.text.TextUtils;

/** Fits a line of text to a width: shortened with "..." where it is too long, and measured. */
public final class TextEllipsizer {
  private TextEllipsizer() {
  }

  public static CharSequence ellipsize(CharSequence text, TextPaint paint, int width,
      TextUtils.TruncateAt where) {
    return TextUtils.ellipsize(text == null ? "" : text, paint, Math.max(0, width), where);
  }

  /** The width of the text in whole pixels, rounded up; 0 for none. */
  public static int measure(TextPaint paint, CharSequence text) {
    return text == null ? 0 : (int) Math.ceil(paint.measureText(text, 0, text.length()));
  }
}
