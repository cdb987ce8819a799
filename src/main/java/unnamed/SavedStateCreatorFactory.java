package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of saved stream session states, chosen by the kind that the class gives it.
 */
public final class SavedStateCreatorFactory implements Parcelable.Creator {
  private final int kind;

  public SavedStateCreatorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 14:
        return new StreamSessionInfo(parcel);
      default:
        throw new IllegalStateException("no parcelable of kind " + kind);
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 14:
        return new StreamSessionInfo[size];
      default:
        throw new IllegalStateException("no parcelable of kind " + kind);
    }
  }
}
