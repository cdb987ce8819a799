/*
 * Wraps a Bundle so it can travel through a Parcel. writeToParcel writes the bundle, and the
 * Parcel constructor reads it back. When both are non-null, the constructor sets the given class
 * loader on the bundle so its parcelable values can be unpacked.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable {
    public static final Creator CREATOR = new BundleCreator(1);
    public final Bundle extras;

    public BundleParcelable(final Parcel parcel, final ClassLoader classLoader) {
        this.extras = parcel.readBundle();
        if (classLoader != null && this.extras != null) {
            this.extras.setClassLoader(classLoader);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeBundle(this.extras);
    }

    public BundleParcelable(final Bundle extras) {
        this.extras = extras;
    }
}
