/*
 * Parcelable carrying a version and an error message, written as fields 1 and 2 inside a
 * CommonUtils object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorInfoParcelable extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(11);
    final int version;
    public String errorMessage;

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        int header = CommonUtils.beginObjectHeader(p);
        CommonUtils.writeInt(p, 1, this.version);
        CommonUtils.writeString(p, 2, this.errorMessage);
        CommonUtils.finishWrite(p, header);
    }

    /**
     * The no-argument form fixes version at 1 and leaves errorMessage null until it is set.
     */
    public ErrorInfoParcelable() {
        this.version = 1;
    }

    public ErrorInfoParcelable(int version, String errorMessage) {
        this.version = version;
        this.errorMessage = errorMessage;
    }
}
