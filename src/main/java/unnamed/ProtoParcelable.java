/*
 * Carries a message's encoded bytes through a Parcel. writeToParcel writes the array and CREATOR
 * reads it back with createByteArray, so both sides must keep to this single byte-array field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A proto message put in a bundle or an intent as its encoded bytes.
 */
public final class ProtoParcelable implements Parcelable {
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ProtoParcelable(parcel.createByteArray());
        }

        @Override
        public Object[] newArray(int size) {
            return new ProtoParcelable[size];
        }
    };

    final byte[] bytes;

    ProtoParcelable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(bytes);
    }
}
