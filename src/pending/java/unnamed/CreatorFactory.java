package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of several classes, chosen by the kind that each class gives it.
 */
public final class CreatorFactory implements Parcelable.Creator {
  private final int kind;

  public CreatorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 2:
        return new ParcelableAction(parcel);
      case 11:
        return new CollexionSavedState(parcel);
      case 13:
        return new AccountSelection(parcel);
      case 14:
        return new AccountKey(parcel);
      case 15:
        return new SuggestionEventBatch(parcel);
      case 16:
        return new MessageData(parcel);
      default:
        throw new IllegalStateException("no parcelable of kind " + kind);
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 2:
        return new ParcelableAction[size];
      case 11:
        return new CollexionSavedState[size];
      case 13:
        return new AccountSelection[size];
      case 14:
        return new AccountKey[size];
      case 15:
        return new SuggestionEventBatch[size];
      case 16:
        return new MessageData[size];
      default:
        throw new IllegalStateException("no parcelable of kind " + kind);
    }
  }
}
