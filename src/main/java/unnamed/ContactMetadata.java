package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The metadata block of a ContactInfoResponse (tag 3). No file reads or sets any of its fields, so
 * it is written as an empty block, and a block from elsewhere is read with its fields skipped.
 */
public final class ContactMetadata extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            int end = CommonUtils.readObjectHeader(in);
            while (in.dataPosition() < end) {
                CommonUtils.skipField(in, in.readInt());
            }
            CommonUtils.checkHeaderEnd(in, end);
            return new ContactMetadata();
        }

        @Override
        public Object[] newArray(int size) {
            return new ContactMetadata[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CommonUtils.finishWrite(out, CommonUtils.beginObjectHeader(out));
    }
}
