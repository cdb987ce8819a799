package unnamed;

/** Attribute sets that views and dialogs read from a theme or style with obtainStyledAttributes. */
public final class StyleableAttributes {
  /**
   * What AlertDialogController reads, by index: 0 layout, 1 buttonIconDimen, 2
   * buttonPanelSideLayout, 3 listItemLayout, 4 listLayout, 5 multiChoiceItemLayout, 6 showTitle, 7
   * singleChoiceItemLayout.
   */
  public static final int[] ALERT_DIALOG = {
    android.R.attr.layout,
    R.attr.buttonIconDimen,
    R.attr.buttonPanelSideLayout,
    R.attr.listItemLayout,
    R.attr.listLayout,
    R.attr.multiChoiceItemLayout,
    R.attr.showTitle,
    R.attr.singleChoiceItemLayout,
  };

  private StyleableAttributes() {}
}
