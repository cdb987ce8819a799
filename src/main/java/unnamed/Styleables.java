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

  private Styleables() {}
}
