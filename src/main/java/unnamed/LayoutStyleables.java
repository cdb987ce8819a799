package unnamed;

/** The layout attributes that GravityLayoutParams reads: android:layout_gravity. */
final class LayoutStyleables {
  static final int[] LAYOUT_ATTRS = {android.R.attr.layout_gravity};

  private LayoutStyleables() {}
}
