package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * A dialog fragment that tells its parts, by field, the dialog it shows (from its start on; null
 * before, or when it shows none) and whether it is resumed.
 */
public class DialogFragmentHost extends DialogFragment {
  public Dialog dialog;
  public boolean resumed;
  /** The fragment's arguments, from its creation on (an empty bundle when it was given none). */
  protected Bundle arguments;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    arguments = getArguments() != null ? getArguments() : new Bundle();
  }

  /** The activity that shows this dialog. */
  public final FragmentActivity getHostActivity() {
    return getActivity();
  }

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
