package unnamed;

import android.os.Parcelable;

/** A section of an audience picker whose rows can be picked: told the item of a tapped row. */
public interface SelectableSection {
  void onItemClicked(Parcelable item);
}
