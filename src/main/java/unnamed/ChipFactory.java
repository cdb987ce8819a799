package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Creates a ChipItem for a parcelable item.
 */
public interface ChipFactory {
  /**
   * Checked for an item before createChip is called with that item.
   */
  boolean canCreateChip(Parcelable item);
  ChipItem createChip(Context context, Parcelable item);
}
