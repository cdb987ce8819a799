package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the parcelable items of the kind that it is made for; kind 5 is the network queue's
 * display item, read in the order that its writeToParcel writes it.
 */
final class ItemCreator implements Parcelable.Creator {
  private final int kind;

  ItemCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (kind) {
      case 5: {
        long creationTime = parcel.readLong();
        String title = parcel.readString();
        String displayName = parcel.readString();
        String snippet = parcel.readString();
        RequestState state = RequestState.fromCode(parcel.readInt());
        long id = parcel.readLong();
        // Whether the item can be cancelled is not written; create derives it from the state.
        return NetworkQueueDisplayItem.create(creationTime, title, displayName, snippet, state, id);
      }
      default:
        throw new IllegalStateException("No parcelable item of kind " + kind);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (kind) {
      case 5:
        return new NetworkQueueDisplayItem[size];
      default:
        throw new IllegalStateException("No parcelable item of kind " + kind);
    }
  }
}
