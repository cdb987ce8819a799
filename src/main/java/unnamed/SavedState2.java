/*
 * Saves the rich text view's enabled flag, a pending position and pending format changes across
 * state restore. The fields are written after the base view state and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Locale;

public final class SavedState2 extends View.BaseSavedState {
  public static final Parcelable.Creator CREATOR = new ParcelableFactory(5);
  boolean richTextEnabled;
  int pendingPosition;
  FormatState pendingChanges;
  
  public SavedState2(Parcel in) {
    super(in);
    // Reads must follow writeToParcel's order exactly: byte flag, int, then the parcelable.
    richTextEnabled = (in.readByte() != 0);
    pendingPosition = in.readInt();
    pendingChanges = (FormatState) in.readParcelable(FormatState.class.getClassLoader());
  }
  
  /**
   * A new state starts at the defaults false, 0 and null until the view fills it.
   */
  public SavedState2(Parcelable superState) {
      super(superState);
  }
  
  @Override
  public final String toString() {
      return String.format(Locale.getDefault(),
              "RichEditText.SavedState{%s richTextEnabled=%b pendingPosition=%d pendingChanges=%s}",
              Integer.toHexString(System.identityHashCode(SavedState2.this)),
              richTextEnabled,
              pendingPosition,
              pendingChanges);
  }
  
  @Override
  public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeByte((byte) (richTextEnabled ? 1 : 0));
      out.writeInt(pendingPosition);
      // A null pendingChanges is written as a null marker and reads back as null.
      out.writeParcelable(pendingChanges, flags);
  }
}
