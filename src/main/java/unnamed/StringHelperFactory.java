package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * The sizes that an attachment card is drawn with, in pixels of the context's screen: the side of
 * its square image, the gap beside an action button's icon and the button's side padding. The dp
 * values are this build's own; no file gives them.
 */
public final class StringHelperFactory {
  public final int size;
  public final int gap;
  public final int padding;

  public StringHelperFactory(Context context) {
    size = dp(context, 96);
    gap = dp(context, 8);
    padding = dp(context, 16);
  }

  public static StringHelperFactory create(Context context) {
    return new StringHelperFactory(context);
  }

  private static int dp(Context context, int dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
  }
}
