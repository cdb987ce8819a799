package unnamed;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;

/**
 * A dialog fragment that tells its parts, by field, the dialog it shows (from its start on; null
 * before, or when it shows none) and whether it is resumed.
 */
public class DialogFragmentHost extends DialogFragment {
  public Dialog dialog;
  public boolean resumed;

  @Override
  public void onStart() {
    super.onStart();
    dialog = getDialog();
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public void onPause() {
    resumed = false;
    super.onPause();
  }
}
