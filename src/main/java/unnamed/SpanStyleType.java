package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

/**
 * Appends one segment of a text message in the style that its type gives: 0 plain, 1 bold,
 * 2 italic, 3 a line break, 4 a line break within a one-line text (a space), 5 bold italic.
 */
public final class SpanStyleType implements SpanApplier {
  private final int type;

  public SpanStyleType(int type) {
    this.type = type;
  }

  @Override
  public void apply(SpannableStringBuilder builder, int start, ItemEntry2 item) {
    switch (type) {
      case 1:
        append(builder, start, item, Typeface.BOLD);
        return;
      case 2:
        append(builder, start, item, Typeface.ITALIC);
        return;
      case 3:
        builder.append('\n');
        return;
      case 4:
        builder.append(' ');
        return;
      case 5:
        append(builder, start, item, Typeface.BOLD_ITALIC);
        return;
      default:
        builder.append(item.text);
        return;
    }
  }

  private static void append(SpannableStringBuilder builder, int start, ItemEntry2 item, int style) {
    builder.append(item.text);
    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE: text added at either edge stays unstyled.
    builder.setSpan(new StyleSpan(style), start, builder.length(), 33);
  }
}
