package unnamed;

import android.content.Context;
import android.os.Parcelable;

/** Makes the chip of the audience items that it handles. */
public interface AclChipFactory {
    boolean handles(Parcelable item);

    AclChip createChip(Context context, Parcelable item);
}
