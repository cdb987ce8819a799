package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * One click listener class serving several call sites; action picks what a click does and how
 * target is cast.
 */
public final class ViewActionListener implements View.OnClickListener {
  private final Object target;
  private final int action;

  public ViewActionListener(Object target, int action) {
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 6:
        // The avatar's own action, set before this listener is attached.
        ((AvatarRequest) target).clickListener.onAction();
        return;
      case 7:
      case 8:
        // The reset button beside a field of the link dialog empties that field.
        ((EditText) target).setText("");
        return;
      case 14:
        // A click on the people sheet's container, outside the sheet, closes the sheet.
        ((Activity) target).finish();
        return;
      default:
        // Actions 12 (the media picker's permission card) and 13 (the tooltip's action button)
        // are not known yet.
        throw new UnsupportedOperationException("ViewActionListener action " + action);
    }
  }
}
