package unnamed;

/** Attribute arrays that the views read from a style, in ascending id order as obtainStyledAttributes wants. */
public final class Styleables {
  /** The view attributes a layout-params style may set; index 13 is android:layout_width. */
  public static final int[] LAYOUT_PARAMS = {
    android.R.attr.id, android.R.attr.tag, android.R.attr.scrollX, android.R.attr.scrollY,
    android.R.attr.background, android.R.attr.padding, android.R.attr.paddingLeft,
    android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom,
    android.R.attr.focusable, android.R.attr.focusableInTouchMode, android.R.attr.visibility,
    android.R.attr.layout_width,
  };

  /**
   * A CheckedTextView's check mark attributes: android:checkMark, then this app's checkMarkCompat,
   * checkMarkTint and checkMarkTintMode (ids fixed in public.xml, so in ascending order).
   */
  public static final int[] CHECKED_TEXT_VIEW = {
    android.R.attr.checkMark, R.attr.checkMarkCompat, R.attr.checkMarkTint, R.attr.checkMarkTintMode,
  };

  /**
   * A SeekBar's thumb and tick mark attributes: android:thumb, then this app's tickMark,
   * tickMarkTint and tickMarkTintMode (ids fixed in public.xml, so in ascending order).
   */
  public static final int[] SEEK_BAR = {
    android.R.attr.thumb, R.attr.tickMark, R.attr.tickMarkTint, R.attr.tickMarkTintMode,
  };

  private Styleables() {}
}
