package unnamed;

import android.os.Parcelable;

/**
 * Listener for notifying item chosen.
 *
 * Notified by the AclRemoveDialog class when its positive button is clicked.
 */
public interface ItemChosenListener {
  /**
   * Receives the item stored in the dialog's arguments.
   */
  void onItemChosen(Parcelable item);
}
