package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Holds the text state and click options of a ClickableEllipsizingTextView.
 */
public final class ClickableEllipsizingTextPeer extends PeerBase {
  public static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/social/cardkit/common/ClickableEllipsizingTextViewPeer");

  public final EventLogger eventLogger;
  public final ClickableEllipsizingTextView view;
  public final TextPaint textPaint = new TextPaint();
  public SpannableStringBuilder spannableText = new SpannableStringBuilder();
  public CharSequence ellipsizedText;
  public boolean clickThroughForNonSpan;

  public ClickableEllipsizingTextPeer(ClickableEllipsizingTextView view, EventLogger eventLogger) {
    this.view = view;
    this.eventLogger = eventLogger;
    textPaint.setAntiAlias(true);
  }

  /**
   * Cuts text to about 180 characters per line and replaces the rest with an ellipsis; empty text
   * and unlimited lines come back unchanged.
   */
  public static CharSequence ellipsize(CharSequence text, int maxLines) {


    if (TextUtils.isEmpty(text)) {
      return text;
    }
    SpannableStringBuilder result = new SpannableStringBuilder(text);
    if (!TextUtils.isEmpty(text) && maxLines != Integer.MAX_VALUE) {
      int totalLength = text.length();
      String ellipsis = "\u2026";
      // Rough cap of 180 characters per line.
      int i = maxLines * 180;
      int overallLengthHint = Math.min(i, totalLength);
      if (totalLength > overallLengthHint) {
        // The cut begins at the cap, e.g. 2 lines gives a cap of 360 and a cut at 360.
        int ellipsisIndex = overallLengthHint;
        result.replace(ellipsisIndex, totalLength, ellipsis);
      }
    }
    return result;
  }

  /** Back to the state of an unbound view, so a recycled view keeps no text of its last item. */
  public final void reset() {
    spannableText.clear();
    ellipsizedText = null;
    clickThroughForNonSpan = false;
  }

  /**
   * Fails if the view already has a click listener, since the two cannot be combined.
   */
  public final void setClickThroughForNonSpan2() {
    CommonUtils.checkState(!view.hasOnClickListeners(),
        "Cannot have both a click listener and setClickThroughForNonSpan(true)");
    clickThroughForNonSpan = true;
  }
}
