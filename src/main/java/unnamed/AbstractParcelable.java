package unnamed;

import android.os.Parcelable;

/**
 * A Parcelable whose subclasses write their own fields; none holds file descriptors.
 */
public abstract class AbstractParcelable implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
