package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;

import com.google.android.apps.plus.views.ClickableStaticLayout;

/**
 * The text of a comment as a comment row draws it: a positioned layout whose links can be tapped
 * (they go to the listener).
 */
public final class CommentText extends ClickableStaticLayout {
  public CommentText(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
      float lineSpacing, SpanClickListener listener) {
    super(text, paint, width, alignment, lineSpacing, 0.0f, false, listener);
  }

  /** The comment's text as a row shows it: without the white space at its end; "" for none. */
  public static Spanned format(Spanned content) {
    SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
    int end = text.length();
    while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    text.delete(end, text.length());
    return text;
  }
}
