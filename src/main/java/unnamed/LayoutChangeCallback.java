package unnamed;

import android.view.View;

/**
 * Listens to the layout passes of a suggestion list's root view; kind picks whose list it is.
 * Kind 2, the mention picker's, and kind 3, the tag picker's: once the list is laid out again,
 * the popup's owner is told to show it, so a popup that is up takes the new size.
 */
public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
  private final Object owner;
  private final int kind;

  public LayoutChangeCallback(MentionPeer owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  public LayoutChangeCallback(TagAutoCompleteController owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    Visibility listener;
    switch (kind) {
      case 2:
        listener = ((MentionPeer) owner).suggestionListener;
        break;
      case 3:
        listener = ((TagAutoCompleteController) owner).listener;
        break;
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
    if (listener != null) {
      listener.onShow();
    }
  }
}
