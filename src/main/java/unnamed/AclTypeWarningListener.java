package unnamed;

import android.os.Parcelable;

/** Told that the user confirmed, in an AclTypeWarningDialog, picking the item that it shows. */
public interface AclTypeWarningListener {
  void onWarningConfirmed(Parcelable item);
}
