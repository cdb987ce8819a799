/*
 * Carries a rich text view's state through a Parcel: whether rich text is on, a pending position
 * and a pending FormatState. writeToParcel writes the superclass state and then a byte, an int and
 * a parcelable, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Locale;

/**
 * Saved state of a rich text edit view.
 */
public final class SavedState3 extends View.BaseSavedState {

  public boolean richTextEnabled;
  public int pendingPosition;
  public FormatState pendingChanges;

  public static final Creator CREATOR = new ParcelCreator(6);

  public SavedState3(Parcel parcel) {
    super(parcel);

    // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
    richTextEnabled = parcel.readByte() != 0;
    pendingPosition = parcel.readInt();
    pendingChanges = (FormatState) parcel.readParcelable(FormatState.class.getClassLoader());
  }

  /**
   * Leaves the fields at false, 0 and null for the view to fill in before writing.
   */
  public SavedState3(Parcelable superState) {
    super(superState);
  }

  @Override
  public final String toString() {
    return String.format(Locale.getDefault(),
        "RichEditText.SavedState{%s richTextEnabled=%b pendingPosition=%d pendingChanges=%s}",
        Integer.toHexString(System.identityHashCode(this)),
        richTextEnabled,
        pendingPosition,
        pendingChanges);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeByte((byte) (richTextEnabled ? 1 : 0));
    dest.writeInt(pendingPosition);
    // pendingChanges may be null here; writeParcelable handles null and readParcelable returns
    // null for it.
    dest.writeParcelable(pendingChanges, flags);
  }
}
