/*
 * Builds BundleParcelable objects from a parcel for the Parcelable machinery, handing on the class
 * loader it is given. Only index 1 is served; any other index makes both createFromParcel and
 * newArray throw IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates bundle wrappers from a parcel, with the class loader that their bundle is read with.
 */
public final class BundleCreator implements Parcelable.ClassLoaderCreator {
    private final int index;

    public BundleCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (index != 1) {
            throw new IllegalStateException("No parcelable for index " + index);
        }
        return new BundleParcelable(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without a class loader, the bundle is read with a null loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        if (index != 1) {
            throw new IllegalStateException("No parcelable for index " + index);
        }
        return new BundleParcelable[size];
    }
}
