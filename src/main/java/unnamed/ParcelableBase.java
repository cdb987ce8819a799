/*
 * Base saved-state type on AbsSavedState; subclasses write their own fields after this parent
 * state and read them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class ParcelableBase extends AbsSavedState {
    public static final Creator CREATOR = new ParcelCreator(1);

    public ParcelableBase(Parcel parcel) {
        super(parcel);
    }

    public ParcelableBase(Parcelable parcelable) {
        super(parcelable);
    }
}
