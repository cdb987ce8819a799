package unnamed;

import android.content.DialogInterface;

/**
 * Button listeners that add nothing to a button's own effect: an alert dialog closes itself after
 * any of its buttons is clicked. DISMISS and CANCEL name the button that they are set on.
 */
public final class DialogNoOps implements DialogInterface.OnClickListener {
  public static final DialogNoOps DISMISS = new DialogNoOps();
  public static final DialogNoOps CANCEL = new DialogNoOps();

  private DialogNoOps() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
