package unnamed;

/**
 * What the buttons of a RichTextToolbar do to the text that it formats. The style actions take
 * whether the style is now on; the others only say which button was used.
 */
public interface RichTextActions {
  void applyItalic(boolean italic);

  void applyBold(boolean bold);

  void applyStrikethrough(boolean strikethrough);

  void clearFormatting();

  void onBackgroundColorChosen();

  void onBackgroundColorToggled();

  void onBulletedListToggled();

  void onForegroundColorChosen();

  void onForegroundColorToggled();

  void onTextAlignmentChosen();

  void onTypefaceFamilyChosen();

  void onTypefaceFamilyToggled();

  void onUnderlineToggled();

  void hideToolbar();

  void showToolbar();
}
