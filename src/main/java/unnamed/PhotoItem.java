/*
 * Wraps one BannerPhoto so that it can travel in a Parcel: writeToParcel nests the photo as a
 * Parcelable, and CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One photo handed to the share screen (IntentFactory.createSendMultipleIntent's stream items). */
public final class PhotoItem implements Parcelable {
    public final BannerPhoto photo;

    public PhotoItem(BannerPhoto photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(photo, flags);
    }

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            // Reading must mirror writeToParcel's single nested Parcelable, and BannerPhoto's
            // class loader lets its class resolve.
            return new PhotoItem((BannerPhoto) in.readParcelable(BannerPhoto.class.getClassLoader()));
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
