/*
 * Routes formatting toolbar actions to a RichComposeBox and toolbar visibility to ComposeActions.
 * Bold, italic and strikethrough apply to the selection when one exists and otherwise go to the
 * compose box's pending setters, while clearing formatting passes straight through. The colour,
 * list, alignment, typeface and underline actions throw IllegalStateException, so the toolbar must
 * not offer them.
 */
package unnamed;

import com.google.android.libraries.social.sharekit.comments.RichComposeBox;

/**
 * An implementation of {@link RichTextActions} for buttons on the {@link RichTextToolbar}.
 */
public final class ToolbarActionsHandler implements RichTextActions {

  /**
   * May be null, in which case every formatting method returns without effect; the visibility
   * methods use only toolbar.
   */
  public final RichComposeBox composeBox;
  public final ComposeActions toolbar;

  public ToolbarActionsHandler(RichComposeBox composeBox, ComposeActions toolbar) {
    this.composeBox = composeBox;
    this.toolbar = toolbar;
  }


  @Override
  public final void applyItalic(boolean before) {
    // The before flag is passed unchanged to whichever setter is chosen.
    if (composeBox != null) {
      // With a selection the style is set on it at once; with none, the pending setter is called
      // instead.
      if (composeBox.hasSelection()) {
        composeBox.setItalic(before);
      } else {
        composeBox.setItalicPending(before);
      }
    }
  }

  @Override
  public final void applyBold(boolean before) {
    if (composeBox != null) {
      if (composeBox.hasSelection()) {
        composeBox.setBold(before);
      } else {
        composeBox.setBoldPending(before);
      }
    }
  }

  @Override
  public final void applyStrikethrough(boolean before) {
    if (composeBox != null) {
      if (composeBox.hasSelection()) {
        composeBox.setStrikethrough(before);
      } else {
        composeBox.setStrikethroughPending(before);
      }
    }
  }

  @Override
  public final void clearFormatting() {
    if (composeBox != null) {
      composeBox.clearFormatting();
    }
  }

  @Override
  public final void onBackgroundColorChosen() {
    // Throwing rather than doing nothing makes a call to an unsupported action fail loudly.
    throw new IllegalStateException(
        "onBackgroundColorChosen is not a supported option. This should not be called");
  }

  @Override
  public final void onBackgroundColorToggled() {
    throw new IllegalStateException(
        "onBackgroundColorToggled is not a supported option. This should not be called");
  }

  @Override
  public final void onBulletedListToggled() {
    throw new IllegalStateException(
        "onBulletedListToggled is not a supported option. This should not be called");
  }

  @Override
  public final void onForegroundColorChosen() {
    throw new IllegalStateException(
        "onForegroundColorChosen is not a supported option. This should not be called");
  }

  @Override
  public final void onForegroundColorToggled() {
    throw new IllegalStateException(
        "onForegroundColorToggled is not a supported option. This should not be called");
  }

  @Override
  public final void onTextAlignmentChosen() {
    throw new IllegalStateException(
        "onTextAlignmentChosen is not a supported option. This should not be called");
  }

  @Override
  public final void onTypefaceFamilyChosen() {
    throw new IllegalStateException(
        "onTypefaceFamilyChosen is not a supported option. This should not be called");
  }

  @Override
  public final void onTypefaceFamilyToggled() {
    throw new IllegalStateException(
        "onTypefaceFamilyToggled is not a supported option. This should not be called");
  }

  @Override
  public final void onUnderlineToggled() {
    throw new IllegalStateException(
        "onUnderlineToggled is not a supported option. This should not be called");
  }

  @Override
  public final void hideToolbar() {
    // Goes through ComposeActions, not the compose box, so hide and show work even when composeBox
    // is null.
    toolbar.setToolbarVisible(false);
  }

  @Override
  public final void showToolbar() {
    toolbar.setToolbarVisible(true);
  }
}
