package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of several classes, chosen by the kind that each class gives it.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
  private final int kind;

  public ParcelableCreatorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 11:
        return new ViewSavedState(parcel);
      case 15:
        return new ParcelableKey(parcel);
      case 17:
        return new ProfileFlairParcel(parcel);
      case 18:
        return new TrackedItem(parcel);
      case 19:
        return new PollOption(parcel);
      default:
        throw new IllegalStateException("no parcelable of kind " + kind);
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 11:
        return new ViewSavedState[size];
      case 15:
        return new ParcelableKey[size];
      case 17:
        return new ProfileFlairParcel[size];
      case 18:
        return new TrackedItem[size];
      case 19:
        return new PollOption[size];
      default:
        throw new IllegalStateException("no parcelable of kind " + kind);
    }
  }
}
