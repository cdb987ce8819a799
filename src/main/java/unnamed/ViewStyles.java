package unnamed;

/**
 * Attribute sets that views read from their layout attributes.
 */
public final class ViewStyles {
  /** The largest width, in pixels, that a MaxWidthFrameLayout measures to. */
  public static final int[] MAX_WIDTH_FRAME_LAYOUT = {android.R.attr.maxWidth};

  private ViewStyles() {
  }
}
