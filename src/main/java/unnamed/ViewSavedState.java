/*
 * View saved state that adds one int after the parent's parcel data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {

  public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(11);

  public int value;

  public ViewSavedState(Parcel source) {
    super(source);

    // Read after super(source) because writeToParcel writes it after the parent data; the read and
    // write order must match.
    this.value = source.readInt();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.value);
  }

  public ViewSavedState(Parcelable in) {
    super(in);
  }
}
