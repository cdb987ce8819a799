package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;

/** One step of a ParcelableAction: its action type and the extras that the step runs with. */
public final class ParcelableActionItem {
  public final int type;
  public final Bundle extras;

  public ParcelableActionItem(int type, Bundle extras) {
    this.type = type;
    this.extras = extras;
  }

  /** Writes the list as its size (-1 for null), then each item's type and extras. */
  public static void writeItems(Parcel parcel, ArrayList items) {
    if (items == null) {
      parcel.writeInt(-1);
      return;
    }
    parcel.writeInt(items.size());
    for (Object item : items) {
      parcel.writeInt(((ParcelableActionItem) item).type);
      parcel.writeBundle(((ParcelableActionItem) item).extras);
    }
  }

  /** Reads a list that writeItems wrote; null when it wrote none. */
  public static ArrayList readItems(Parcel parcel) {
    int size = parcel.readInt();
    if (size < 0) {
      return null;
    }
    ArrayList items = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      items.add(new ParcelableActionItem(parcel.readInt(), parcel.readBundle()));
    }
    return items;
  }
}
