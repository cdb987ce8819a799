package unnamed;

/**
 * The look of a bottom sheet's title and options: colour resources, and dimension resources where
 * 0 means the sheet's own default.
 */
public final class BottomSheetUi {
  public int backgroundColor;
  public int titleTextColor;
  public int titleMinHeight;
  public int titlePaddingStart;
  public int titlePaddingEnd;
  public int optionTextColor;
  public int optionMinHeight;
  public int optionPaddingStart;
  public int optionPaddingEnd;
  public int optionDrawablePadding;

  /** A builder preset to a light sheet with dark text and the sheet's default sizes. */
  public static BottomSheetUiBuilder newBuilder() {
    return new BottomSheetUiBuilder();
  }
}
