/*
 * Carries a picker's media type and MIME types across a Parcel: writeToParcel writes the int and
 * then the array, and CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What a photo picker offers: the media type number, and the MIME types (none: all of them). */
public final class PickerFilter implements Parcelable {
    public final int mediaType;
    public final String[] mimeTypes;

    private PickerFilter(int mediaType, String[] mimeTypes) {
        this.mediaType = mediaType;
        this.mimeTypes = mimeTypes;
    }

    public static PickerFilter create(int mediaType, String[] mimeTypes) {
        // Cloning keeps later changes to the caller's array out of the filter; a null array throws
        // NullPointerException here.
        return new PickerFilter(mediaType, mimeTypes.clone());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mediaType);
        out.writeStringArray(mimeTypes);
    }

    public static final Parcelable.Creator<PickerFilter> CREATOR = new Parcelable.Creator<PickerFilter>() {
        @Override
        public PickerFilter createFromParcel(Parcel in) {
            return new PickerFilter(in.readInt(), in.createStringArray());
        }

        @Override
        public PickerFilter[] newArray(int size) {
            return new PickerFilter[size];
        }
    };
}
