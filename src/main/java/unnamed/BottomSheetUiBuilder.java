/*
 * Starts from framework light-theme colours and copies only the three colours into the built look,
 * so its sizes stay 0, which means the sheet's defaults.
 */
package unnamed;

/** Builds a {@link BottomSheetUi}; see {@link BottomSheetUi#newBuilder}. */
public final class BottomSheetUiBuilder {
  private int backgroundColor = android.R.color.background_light;
  private int titleTextColor = android.R.color.secondary_text_light;
  private int optionTextColor = android.R.color.primary_text_light;

  public BottomSheetUi build() {
    BottomSheetUi ui = new BottomSheetUi();
    ui.backgroundColor = backgroundColor;
    ui.titleTextColor = titleTextColor;
    ui.optionTextColor = optionTextColor;
    return ui;
  }
}
