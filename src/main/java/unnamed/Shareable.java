/*
 * Wraps one BannerPhoto so that it can travel in a Parcel. The photo is the only state the object
 * writes and restores.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One photo that a picker hands back in its "shareables" result list. */
public final class Shareable implements Parcelable {
    private final BannerPhoto photo;

    public Shareable(BannerPhoto photo) {
        this.photo = photo;
    }

    public BannerPhoto getPhoto() {
        return photo;
    }

    /**
     * A new request is built from the photo on each call.
     */
    public MediaRequest getMedia() {
        return MediaRequest.fromPhoto(photo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The photo is the only thing written, so createFromParcel must read back exactly one
        // parcelable.
        out.writeParcelable(photo, flags);
    }

    public static final Parcelable.Creator<Shareable> CREATOR = new Parcelable.Creator<Shareable>() {
        @Override
        public Shareable createFromParcel(Parcel in) {
            // BannerPhoto's class loader lets the parcel rebuild the photo's own class.
            return new Shareable((BannerPhoto) in.readParcelable(BannerPhoto.class.getClassLoader()));
        }

        @Override
        public Shareable[] newArray(int size) {
            return new Shareable[size];
        }
    };
}
