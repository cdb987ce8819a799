package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** Styles of text views. */
public final class TextStyles {
  private TextStyles() {
  }

  /**
   * Shows the drawable resource at the start of the text view, with the given padding between it
   * and the text.
   */
  public static void setCompoundDrawable(TextView textView, int drawableRes, int drawablePadding) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    textView.setCompoundDrawablePadding(drawablePadding);
  }

  /** Gives the text view the text appearance of the style resource. */
  public static void applyStyle(TextView textView, int styleRes) {
    textView.setTextAppearance(styleRes);
  }

  /**
   * Gives the text view the default typeface at the given font weight (100 to 1000; 400 is
   * normal, 700 bold).
   */
  public static void applyStyle(Context context, TextView textView, int weight) {
    textView.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
  }
}
