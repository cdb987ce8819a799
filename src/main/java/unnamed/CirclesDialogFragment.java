package unnamed;

import android.content.DialogInterface;

/**
 * A dialog about circles whose text holds a link to the circles help page: the link is set up
 * once the dialog shows (setupCirclesLink), and its buttons close it.
 */
public abstract class CirclesDialogFragment extends DialogFragmentHost
    implements DialogInterface.OnClickListener {

  /** Puts the help link into the shown dialog; the dialog may not exist yet (then nothing). */
  protected abstract void setupCirclesLink();

  @Override
  public void onStart() {
    super.onStart();
    setupCirclesLink();
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
