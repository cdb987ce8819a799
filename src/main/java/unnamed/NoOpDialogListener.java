package unnamed;

import android.content.DialogInterface;

/** A dialog button that does nothing beyond closing the dialog, as every dialog button does. */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
  public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

  private NoOpDialogListener() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
